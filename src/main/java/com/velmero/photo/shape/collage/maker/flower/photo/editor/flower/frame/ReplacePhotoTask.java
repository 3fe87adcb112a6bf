package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Replaces the chosen photo with the one picked in the gallery (request 105), inside the same slot.
 */
class ReplacePhotoTask extends AsyncTask {
    final ActStickerPath8 activity;
    LoadingDialog progressDialog;
    private final String path;

    ReplacePhotoTask(ActStickerPath8 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap loadPhoto(String... paths) {
        // Loads the constructor's path into selectedSticker, which must be non-null.
        this.activity.replaceSticker(this.path, this.activity.selectedSticker.getShape(), this.activity.selectedSticker);
        return null;
    }

    protected void onPhotoLoaded(Bitmap bitmap) {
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
