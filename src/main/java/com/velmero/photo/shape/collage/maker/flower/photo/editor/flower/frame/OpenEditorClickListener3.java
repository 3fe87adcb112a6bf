/*
 * Closes the dialog and opens EffectEditor for the sticker item's image, passing its path as the
 * "inputpath" extra and waiting for a result under request code 101.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener3 implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Object item;
    private final Dialog dialog;

    OpenEditorClickListener3(final ActStickerPath5 activity, final Dialog dialog, final Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        final Intent effectIntent = new Intent(activity, EffectEditor.class);
        // item must be a StickerItem, or the cast throws before the editor starts.
        effectIntent.putExtra("inputpath", ((StickerItem) this.item).getPath());
        activity.startActivityForResult(effectIntent, 101);
    }
}
