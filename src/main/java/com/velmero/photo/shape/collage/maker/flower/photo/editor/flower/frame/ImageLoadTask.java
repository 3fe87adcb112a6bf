/*
 * Loads a photo for the first sticker screen on a background thread while a loading dialog is
 * shown. onPreExecute shows the dialog, and doInBackground passes the first path to loadPhoto.
 * onPostExecute hides the dialog and redraws the sticker view.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageLoadTask extends AsyncTask {
    final ActStickerPath1 activity;
    LoadingDialog loader;

    ImageLoadTask(ActStickerPath1 path) {
        super();
        activity = path;
    }

    protected Bitmap loadInBackground(String... paths) {
        ActStickerPath1.loadPhoto(this.activity, paths[0]);
        // Always returns null, and onLoadFinished ignores its argument.
        return null;
    }

    protected void onLoadFinished(Bitmap bitmap) {
        this.loader.hide();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.loader = new LoadingDialog(this.activity);
        this.loader.setMessage("Loading picture in frame");
        this.loader.show();
    }

    @Override
    protected Object doInBackground(Object... os) {
        // execute must be given a String[] whose first element is the photo path, since the
        // arguments are cast and paths[0] is read.
        return loadInBackground((String[]) os);
    }

    @Override
    protected void onPostExecute(Object o) {
        onLoadFinished((Bitmap) o);
    }
}
