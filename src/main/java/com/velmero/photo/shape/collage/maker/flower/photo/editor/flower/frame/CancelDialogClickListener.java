/*
 * Closes the dialog it was built with when the attached view is tapped. The click has no other
 * effect.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.view.View;

    class CancelDialogClickListener implements View.OnClickListener {
        final ActStickerPath6 activity;
        private final Dialog dialog;

        CancelDialogClickListener(final ActStickerPath6 activity, final Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        public void onClick(View v) {
            dialog.dismiss();
        }
    }
