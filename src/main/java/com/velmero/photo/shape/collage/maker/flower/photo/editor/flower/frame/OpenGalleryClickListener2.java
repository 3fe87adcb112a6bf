/*
 * Closes the dialog and opens ActGallery for a result. The result reaches the activity's
 * onActivityResult with request code 105.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

    class OpenGalleryClickListener2 implements View.OnClickListener {
        final ActStickerPath6 activity;
        private final Dialog dialog;

        OpenGalleryClickListener2(final ActStickerPath6 activity, final Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        public void onClick(View v) {
            dialog.dismiss();
            activity.startActivityForResult(new Intent(activity, ActGallery.class), 105);
        }
    }
