/*
 * Closes the photo options dialog, then starts EffectEditor for a result, passing the item's file
 * path as the inputpath extra.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens EffectEditor on the photo (request 101).
 */
class EditFilterClickListener implements View.OnClickListener {
    final ActStickerPath4 activity;
    private final Dialog dialog;
    private final Object item;

    EditFilterClickListener(ActStickerPath4 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, EffectEditor.class);
        // The item must be a StickerItem, since any other type makes this cast throw
        // ClassCastException.
        intent.putExtra("inputpath", ((StickerItem) this.item).getPath());
        this.activity.startActivityForResult(intent, 101);
    }
}
