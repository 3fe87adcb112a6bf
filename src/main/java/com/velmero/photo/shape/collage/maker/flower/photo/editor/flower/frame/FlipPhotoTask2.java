/*
 * Last step of the flip chain. On a background thread it puts the saved file into the selected
 * sticker's frame. On the UI thread it then closes activity.itemHolder, shows a toast and redraws
 * the canvas.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

    class FlipPhotoTask2 extends AsyncTask {
        private final String filePath;
        final ActStickerPath6 activity;

        FlipPhotoTask2(final ActStickerPath6 activity, final String filePath) {
            this.activity = activity;
            this.filePath = filePath;
        }

        protected Bitmap flipImage(String... files) {
            // Runs on a background thread and reads selectedSticker when it runs, not when the task
            // was created.
            activity.replaceStickerInFrame(filePath, activity.selectedSticker.getShape(), activity.selectedSticker);
            // Always returns null; the return only carries control on to onPostExecute.
            return null;
        }

        protected void onFlipDone(Bitmap result) {
            activity.itemHolder.dismiss();
            Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
            activity.stickerCanvas.invalidate();
        }

        /**
         * The raw AsyncTask methods forward to the typed helpers. The argument given to execute is
         * ignored, and filePath is used in its place.
         */
        protected Object doInBackground(Object... files) {
            return flipImage((String[]) files);
        }

        protected void onPostExecute(Object result) {
            onFlipDone((Bitmap) result);
        }

        protected void onPreExecute() {
        }
    }
