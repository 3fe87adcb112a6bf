package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Keeps the picked colour: the text colour (color_2) when useSecondColor is set, else the drawing
 * colour (color_1), which the canvas takes at once.
 */
class SavedColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath4 activity;
    private final SharedPreferences preferences;

    SavedColorPickerListener(ActStickerPath4 activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (this.activity.useSecondColor) {
            this.preferences.edit().putInt("color_2", color).commit();
            return;
        }
        this.preferences.edit().putInt("color_1", color).commit();
        this.activity.stickerPathView.setDrawColor(color);
    }
}
