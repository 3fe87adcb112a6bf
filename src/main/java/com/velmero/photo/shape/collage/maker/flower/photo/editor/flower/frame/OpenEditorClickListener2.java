/*
 * Closes the dialog and opens the effect editor for the sticker it was built for, passing that
 * sticker's path as inputpath and starting the editor for a result with request code 101.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener2 implements View.OnClickListener {
    final ActStickerPath2 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener2(ActStickerPath2 path, Dialog dialog, Object object) {
        activity = path;
        this.dialog = dialog;
        this.item = object;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, EffectEditor.class);
        // item must be a StickerItem, or the cast throws ClassCastException.
        intent.putExtra("inputpath", ((StickerItem) this.item).getPath());
        this.activity.startActivityForResult(intent, 101);
    }
}
