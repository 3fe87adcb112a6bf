/*
 * Closes the dialog, then starts EffectEditor for a result, passing the sticker's path under the
 * inputpath extra.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    final ActStickerPath1 activity;
    private final Dialog dialog;
    /**
     * This must be a StickerItem, because onClick casts it and any other type throws
     * ClassCastException.
     */
    private final Object item;

    OpenEditorClickListener(ActStickerPath1 act, Dialog d, Object dlg) {
        this.activity = act;
        this.dialog = d;
        this.item = dlg;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent i = new Intent(this.activity, EffectEditor.class);
        i.putExtra("inputpath", ((StickerItem) this.item).getPath());
        // The activity's result handling sees 101 when EffectEditor returns.
        this.activity.startActivityForResult(i, 101);
    }
}
