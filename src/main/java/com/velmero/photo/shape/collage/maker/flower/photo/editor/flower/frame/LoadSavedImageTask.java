/*
 * AsyncTask for ActStickerPath3 that swaps the image in selectedSticker for the file at path
 * through replaceStickerInPath, wrapped in a LoadingDialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.os.AsyncTask;

/**
 * Replaces the chosen photo with its filtered copy from EffectEditor (request 101).
 */
class LoadSavedImageTask extends AsyncTask {
    final ActStickerPath3 activity;
    private final String path;
    LoadingDialog loadingDialog;

    LoadSavedImageTask(ActStickerPath3 activity, String path) {
        this.activity = activity;
        // The path is fixed here, and execute arguments are not read.
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.activity);
        this.loadingDialog.setMessage("Loading picture in frame");
        this.loadingDialog.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Runs on the worker thread. selectedSticker is read at this point rather than when the
        // task was built, and it supplies its own shape.
        this.activity.replaceStickerInPath(this.path, this.activity.selectedSticker.getShape(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        this.loadingDialog.dismiss();
        this.activity.stickerView.invalidate();
    }
}
