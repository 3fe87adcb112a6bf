/*
 * Applies the picked color to the text editor's text; cancelling leaves it unchanged. Unlike the
 * background picker, this one stores nothing on the activity.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

    class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
        final ActStickerPath6 activity;

        TextColorPickerListener(final ActStickerPath6 activity) {
            this.activity = activity;
        }

        public void onCancel(AmbilWarnaDialog dialog) {
        }

        public void onOk(AmbilWarnaDialog dialog, int color) {
            activity.textEdit.setTextColor(color);
        }
    }
