/*
 * Runs the activity's replaceStickerInFrame for the selected sticker off the main thread. A
 * LoadingDialog is shown from onPreExecute until onPostExecute dismisses it and redraws the
 * sticker canvas.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyFrameTask extends AsyncTask<String, Void, Bitmap> {
   private final String imagePath;
   LoadingDialog progressDialog;
   final ActStickerPath6 activity;

   ApplyFrameTask(ActStickerPath6 activity, String pathToImage) {
      this.activity = activity;
      this.imagePath = pathToImage;
   }

   /**
    * Uses the path from the constructor and ignores params. The result is always null because the
    * work lands on the activity's sticker.
    */
   protected Bitmap applyFrame(String... params) {
      this.activity.replaceStickerInFrame(this.imagePath, this.activity.selectedSticker.getShape(), this.activity.selectedSticker);
      return null;
   }

   protected void onFrameApplied(Bitmap bitmap) {
      this.progressDialog.dismiss();
      this.activity.stickerCanvas.invalidate();
   }

   protected Bitmap doInBackground(String... params) {
      return this.applyFrame(params);
   }

   protected void onPostExecute(Bitmap result) {
      this.onFrameApplied(result);
   }

   protected void onPreExecute() {
      this.progressDialog = new LoadingDialog(this.activity);
      this.progressDialog.show();
   }
}
