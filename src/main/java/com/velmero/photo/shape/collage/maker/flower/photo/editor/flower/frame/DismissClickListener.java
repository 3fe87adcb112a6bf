/*
 * Only closes the dialog passed to the constructor when the view is clicked; the activity and its
 * views are left as they are.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Dialog dialog;

    DismissClickListener(final ActStickerPath5 activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
