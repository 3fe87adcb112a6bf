package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Listener for saving user-picked color
 */
class ColorSavedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences preferences;
    final ActStickerPath5 activity;

    ColorSavedListener(final ActStickerPath5 activity, final SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // secondColorMode selects the preference key. Only colour 1 is also applied to stickerView
        // immediately; colour 2 is only stored.
        if (activity.secondColorMode) {
            // store user color 2
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously, so the value is persisted before this callback returns.
            editor.commit();
        } else {
            // store user color 1
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();

            activity.stickerView.setDrawColor(color);
        }
    }
}
