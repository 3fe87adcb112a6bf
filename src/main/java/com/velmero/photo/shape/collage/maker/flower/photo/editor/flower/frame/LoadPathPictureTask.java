/*
 * Loads a picture into the frame through ActStickerPath5.loadPicture on a background thread,
 * showing a loading dialog until it finishes and stickerView is redrawn.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathPictureTask extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath5 activity;
    LoadingDialog loadingDialog;

    LoadPathPictureTask(final ActStickerPath5 activity) {
        this.activity = activity;
    }

    protected Bitmap loadPath(final String... params) {
        // Unlike the path-based tasks, the file path is the first argument to execute, so calling
        // execute with no arguments throws.
        ActStickerPath5.loadPicture(activity, params[0]);
        return null;
    }

    protected void onPathLoaded(final Bitmap r) {
        loadingDialog.dismiss();
        activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return loadPath(params);
    }

    @Override
    protected void onPostExecute(final Bitmap r) {
        onPathLoaded(r);
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setMessage("Loading picture in frame");
        loadingDialog.show();
    }
}
