package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Keeps the picked colour: the text colour (color_2) when backgroundMode is set, else the drawing
 * colour (color_1), which the canvas takes at once.
 */
class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath8 activity;
    private final SharedPreferences prefs;

    ColorPickerListener(ActStickerPath8 activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (this.activity.backgroundMode) {
            this.prefs.edit().putInt("color_2", color).commit();
            return;
        }
        this.prefs.edit().putInt("color_1", color).commit();
        this.activity.stickerCanvas.setDrawColor(color);
    }
}
