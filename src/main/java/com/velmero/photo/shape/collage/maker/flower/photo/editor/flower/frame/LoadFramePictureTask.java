/*
 * Loads the picture at path into activity.selectedItem, using its shape, on a background thread
 * while a loading dialog is shown, then closes the dialog and redraws stickerView.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFramePictureTask extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath5 activity;
    private final String path;
    LoadingDialog loadingDialog;

    LoadFramePictureTask(final ActStickerPath5 activity, final String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap loadFrameFile(final String... params) {
        // Arguments to execute are ignored; the path comes from the constructor, and no bitmap is
        // returned.
        ActStickerPath5.loadPicturePath(activity, this.path, activity.selectedItem.getShape(), activity.selectedItem);
        return null;
    }

    protected void onFrameLoaded(final Bitmap r) {
        // AsyncTask runs onPreExecute before this, so loadingDialog is already set here.
        loadingDialog.dismiss();
        activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return loadFrameFile(params);
    }

    @Override
    protected void onPostExecute(final Bitmap r) {
        onFrameLoaded(r);
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setMessage("Loading picture in frame");
        loadingDialog.show();
    }
}
