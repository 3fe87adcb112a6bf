/*
 * Closes the dialog and opens EffectEditor for the clicked sticker's image, passing its path as
 * the "inputpath" extra; request code 101 tags the result that comes back to the activity.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener5 implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener5(ActStickerPath9 activity, Dialog dialog, Object obj) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, EffectEditor.class);
        intent.putExtra("inputpath", ((StickerItem) this.item).getPath());
        this.activity.startActivityForResult(intent, 101);
    }
}
