/*
 * AsyncTask for ActStickerPath8 that routes its callbacks through loadPhoto and onPhotoLoaded. The
 * first runs addFrameSticker on the worker thread, and the second closes the LoadingDialog and
 * redraws stickerCanvas.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Puts the photo picked in the gallery (request 100) into the tapped slot, behind a loading dialog.
 */
class LoadPhotoTask extends AsyncTask {
    final ActStickerPath8 activity;
    LoadingDialog progressDialog;

    LoadPhotoTask(ActStickerPath8 activity) {
        this.activity = activity;
    }

    protected Bitmap loadPhoto(String... paths) {
        // Only paths[0] is used.
        this.activity.addFrameSticker(paths[0]);
        // Always null, so onPhotoLoaded never receives a bitmap.
        return null;
    }

    protected void onPhotoLoaded(Bitmap bitmap) {
        // The dialog was created in onPreExecute, which runs first, so it is non-null here.
        this.progressDialog.dismiss();
        this.activity.stickerCanvas.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadPhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onPhotoLoaded((Bitmap) result);
    }
}
