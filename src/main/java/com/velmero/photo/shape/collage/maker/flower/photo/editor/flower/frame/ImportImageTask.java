/*
 * An AsyncTask in three steps. onPreExecute shows a LoadingDialog on the UI thread, then
 * doInBackground hands the first execute argument to addStickerFromPath. Finally onPostExecute
 * dismisses the dialog and redraws stickerCanvas.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Puts the photo picked in the gallery (request 100) into the tapped slot, behind a loading dialog.
 */
class ImportImageTask extends AsyncTask {
    final ActStickerPath7 activity;
    LoadingDialog loadingDialog;

    ImportImageTask(ActStickerPath7 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.activity);
        this.loadingDialog.setMessage("Loading picture in frame");
        this.loadingDialog.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The caller must pass the image path as the first execute argument, or this index or cast
        // fails.
        this.activity.addStickerFromPath((String) params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        this.loadingDialog.dismiss();
        this.activity.stickerCanvas.invalidate();
    }
}
