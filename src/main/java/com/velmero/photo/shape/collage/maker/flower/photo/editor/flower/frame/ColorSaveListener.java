/*
 * Saves the picked color to shared preferences and commits at once. The key is chosen by
 * activity.useSecondColor.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

    class ColorSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
        final ActStickerPath6 activity;
        private final SharedPreferences preferences;

        ColorSaveListener(final ActStickerPath6 activity, final SharedPreferences preferences) {
            this.activity = activity;
            this.preferences = preferences;
        }

        public void onCancel(AmbilWarnaDialog dialog) {
        }

        public void onOk(AmbilWarnaDialog dialog, int color) {
            // When useSecondColor is set, the color is stored only under "color_2" and the canvas
            // draw color stays the same. Otherwise it is stored under "color_1" and also becomes
            // the draw color.
            if (activity.useSecondColor) {
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("color_2", color);
                // commit writes synchronously on the calling thread before returning.
                editor.commit();
                return;
            }
            final SharedPreferences.Editor editor2 = preferences.edit();
            editor2.putInt("color_1", color);
            editor2.commit();
            activity.stickerCanvas.setDrawColor(color);
        }
    }
