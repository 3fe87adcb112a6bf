/*
 * Follows the same flow as LoadFramePictureTask: loads the picture at path into
 * activity.selectedItem with its shape in the background, then closes the dialog and redraws
 * stickerView.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPicturePathTask extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath5 activity;
    private final String path;
    LoadingDialog loadingDialog;

    LoadPicturePathTask(final ActStickerPath5 activity, final String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap loadPictureFile(final String... params) {
        // Arguments to execute are ignored; the constructor's path is used, and the result is
        // always null.
        ActStickerPath5.loadPicturePath(activity, path, activity.selectedItem.getShape(), activity.selectedItem);
        return null;
    }

    protected void onPictureLoaded(final Bitmap r) {
        loadingDialog.dismiss();
        activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return loadPictureFile(params);
    }

    @Override
    protected void onPostExecute(final Bitmap r) {
        onPictureLoaded(r);
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(activity);
        // Unlike the other load tasks, no message is set on this dialog before it is shown.
        loadingDialog.show();
    }
}
