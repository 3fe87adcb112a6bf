/*
 * Places a picture file into the selected sticker's frame. onPreExecute shows a loading dialog.
 * The background step calls activity.replaceStickerInFrame with picturePath and the selected
 * sticker's shape. When it finishes, the dialog is closed and the canvas redrawn.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

    class LoadPictureTask2 extends AsyncTask {
        /**
         * This dialog is created in onPreExecute, which runs before onLoadDone dismisses it.
         */
        LoadingDialog loadingDialog;
        private final String picturePath;
        final ActStickerPath6 activity;

        LoadPictureTask2(final ActStickerPath6 activity, final String picturePath) {
            this.activity = activity;
            this.picturePath = picturePath;
        }

        protected Bitmap loadPicture(String... files) {
            // selectedSticker is read when the background step runs, not when the task is created.
            activity.replaceStickerInFrame(picturePath, activity.selectedSticker.getShape(), activity.selectedSticker);
            return null;
        }

        protected void onLoadDone(Bitmap result) {
            loadingDialog.dismiss();
            activity.stickerCanvas.invalidate();
        }

        protected Object doInBackground(Object... files) {
            return loadPicture((String[]) files);
        }

        protected void onPostExecute(Object result) {
            onLoadDone((Bitmap) result);
        }

        protected void onPreExecute() {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setMessage("Loading picture in frame");
            loadingDialog.show();
        }
    }
