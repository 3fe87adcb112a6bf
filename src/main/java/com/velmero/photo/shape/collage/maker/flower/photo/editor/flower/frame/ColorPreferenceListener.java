/*
 * Saves a picked drawing color to shared preferences under one of two keys, chosen by the
 * activity's useSecondColor flag; only the first color is also applied as the sticker view's draw
 * color.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPreferenceListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath9 activity;
    private final SharedPreferences prefs;

    ColorPreferenceListener(ActStickerPath9 activity, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.prefs = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        // When useSecondColor is set, the color goes to "color_2" and the method returns early, so
        // setDrawColor is not called; commit() writes synchronously before returning.
        if (this.activity.useSecondColor) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putInt("color_2", i);
            edit.commit();
            return;
        }
        SharedPreferences.Editor edit2 = this.prefs.edit();
        edit2.putInt("color_1", i);
        edit2.commit();
        this.activity.stickerView.setDrawColor(i);
    }
}
