/*
 * Closes the dialog it was built with when its view is clicked; no other state of the activity or
 * its views changes.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Dialog dialog;

    CancelClickListener(final ActStickerPath5 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
