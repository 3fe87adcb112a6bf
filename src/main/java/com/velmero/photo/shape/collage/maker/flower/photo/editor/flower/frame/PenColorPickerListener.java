package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Keeps the picked colour: the text colour (color_2) when useSecondColor is set, else the drawing
 * colour (color_1), which the canvas takes at once.
 */
class PenColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath3 activity;
    private final SharedPreferences settings;

    PenColorPickerListener(ActStickerPath3 activity, SharedPreferences settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (this.activity.useSecondColor) {
            this.settings.edit().putInt("color_2", color).commit();
            return;
        }
        this.settings.edit().putInt("color_1", color).commit();
        this.activity.stickerView.setDrawColor(color);
    }
}
