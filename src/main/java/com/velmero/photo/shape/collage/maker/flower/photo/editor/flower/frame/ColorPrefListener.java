/*
 * Saves a color picked in the color dialog to shared preferences under one of two keys, chosen by
 * the activity's useSecondColor flag. Only a first color is also applied to the path view as its
 * draw color.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath2 activity;
    private final SharedPreferences prefs;

    ColorPrefListener(ActStickerPath2 path, SharedPreferences prefs) {
        activity = path;
        this.prefs = prefs;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int newColor) {
        // With useSecondColor set, the color is saved as color_2 and the draw color is left as it
        // was.
        if ( this.activity.useSecondColor) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt("color_2", newColor);
            // commit writes synchronously on the UI thread before returning.
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("color_1", newColor);
        editor.commit();
        this.activity.stickPathView.setDrawColor(newColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
