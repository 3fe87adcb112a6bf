/*
 * Writes a picked colour to the SharedPreferences handed in at construction. Only the color_1 path
 * also pushes the colour to stickerView as its drawing colour.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves a picked colour under one of two preference keys, chosen by pickingTextColor.
 */
class ColorPrefPickCallback implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ActStickerPath1 activity;
    private final SharedPreferences p;

    ColorPrefPickCallback(ActStickerPath1 activity, SharedPreferences p) {
        this.activity = activity;
        this.p = p;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int newColor) {
        SharedPreferences.Editor e;
        // When pickingTextColor is set, the colour goes to color_2 and the method returns early,
        // so stickerView is left unchanged.
        if (this.activity.pickingTextColor) {
            e = this.p.edit();
            e.putInt("color_2", newColor);
            // commit writes synchronously on the calling thread before returning.
            e.commit();
            return;
        }
        e = this.p.edit();
        e.putInt("color_1", newColor);
        e.commit();
        // Only a color_1 pick changes the live drawing colour on stickerView.
        this.activity.stickerView.setDrawColor(newColor);
    }
}
