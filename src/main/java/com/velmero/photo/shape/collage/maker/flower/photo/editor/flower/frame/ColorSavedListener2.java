/*
 * Saves a color picked in the color picker dialog to SharedPreferences under one of two keys,
 * chosen by the activity's backgroundMode flag.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSavedListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final ActStickerPath7 activity;
   private final SharedPreferences preferences;

   ColorSavedListener2(ActStickerPath7 activity, SharedPreferences prefs) {
      this.activity = activity;
      this.preferences = prefs;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      // Cancelling writes nothing. Each branch opens its own editor and uses commit(), which
      // writes synchronously on the calling thread, so a later read of color_1 or color_2 sees the
      // new value.
      SharedPreferences.Editor prefsEditor;
      // With backgroundMode, only color_2 is stored and the canvas stays unchanged. Otherwise
      // color_1 is stored and also applied to the canvas.
      if(this.activity.backgroundMode) {
         prefsEditor = this.preferences.edit();
         prefsEditor.putInt("color_2", color);
         prefsEditor.commit();
      } else {
         prefsEditor = this.preferences.edit();
         prefsEditor.putInt("color_1", color);
         prefsEditor.commit();
         this.activity.stickerCanvas.setDrawColor(color);
      }

   }
}
