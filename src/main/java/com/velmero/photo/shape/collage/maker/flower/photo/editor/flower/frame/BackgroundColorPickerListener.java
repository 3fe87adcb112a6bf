/*
 * Stores the color picked in the picker as activity.textBgColor and paints the text editor's
 * background with it. Cancelling changes nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

    class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
        final ActStickerPath6 activity;

        BackgroundColorPickerListener(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onCancel(AmbilWarnaDialog dialog) {
        }

        /**
         * Keeping the color in textBgColor lets the alpha seek bar reapply its RGB later.
         */
        public void onOk(AmbilWarnaDialog dialog, int color) {
            activity.textBgColor = color;
            activity.textEdit.setBackgroundColor(color);
        }
    }
