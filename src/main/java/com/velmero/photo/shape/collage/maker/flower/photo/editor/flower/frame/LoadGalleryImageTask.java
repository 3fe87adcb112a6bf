/*
 * AsyncTask for ActStickerPath2 that shows a LoadingDialog and passes the first execute argument
 * to addFramedSticker off the UI thread. Once that returns, it dismisses the dialog and redraws
 * stickPathView.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.os.AsyncTask;

/**
 * Puts the photo picked in the gallery (request 100) into the tapped slot, behind a loading dialog.
 */
class LoadGalleryImageTask extends AsyncTask {
    final ActStickerPath2 activity;
    LoadingDialog loadingDialog;

    LoadGalleryImageTask(ActStickerPath2 path) {
        activity = path;
    }

    @Override
    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.activity);
        this.loadingDialog.setMessage("Loading picture in frame");
        this.loadingDialog.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Expects a String path at params[0]; a missing or non-String argument throws here.
        this.activity.addFramedSticker((String) params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        this.loadingDialog.dismiss();
        this.activity.stickPathView.invalidate();
    }
}
