/*
 * Opens ActStyleChooser and finishes the current screen, so pressing back from the chooser does
 * not return here.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;

class OpenStyleChooserListener implements View.OnClickListener {
   final ActNoImageSave activity;

   OpenStyleChooserListener(ActNoImageSave activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      Intent intent = new Intent(this.activity, ActStyleChooser.class);
      this.activity.startActivity(intent);
      this.activity.finish();
   }
}
