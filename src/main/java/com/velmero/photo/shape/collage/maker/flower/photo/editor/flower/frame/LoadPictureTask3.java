/*
 * Loads a picture into the frame through ActStickerPath6.loadFramePicture off the main thread. A
 * dialog is shown before the load and dismissed after it, and then the canvas is redrawn.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask3 extends AsyncTask<String, Void, Bitmap> {
   LoadingDialog progressDialog;
   final ActStickerPath6 activity;

   LoadPictureTask3(ActStickerPath6 activity) {
      this.activity = activity;
   }

   protected Bitmap loadPicture(String... params) {
      // The path must be the first argument to execute; calling execute with no arguments would
      // fail on params[0].
      ActStickerPath6.loadFramePicture(this.activity, params[0]);
      return null;
   }

   protected void onPictureLoaded(Bitmap bitmap) {
      this.progressDialog.dismiss();
      this.activity.stickerCanvas.invalidate();
   }

   protected Bitmap doInBackground(String... params) {
      return this.loadPicture(params);
   }

   protected void onPostExecute(Bitmap result) {
      this.onPictureLoaded(result);
   }

   protected void onPreExecute() {
      this.progressDialog = new LoadingDialog(this.activity);
      this.progressDialog.setMessage("Loading picture in frame");
      this.progressDialog.show();
   }
}
