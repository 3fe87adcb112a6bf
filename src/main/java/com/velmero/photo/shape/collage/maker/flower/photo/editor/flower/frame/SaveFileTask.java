/*
 * Shows a loading dialog on the UI thread, has ActStickerPath4 swap in a new picture for its
 * selected item from the given path on the worker thread, passing that item's current shape along,
 * then dismisses the dialog and redraws the canvas.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.os.AsyncTask;

/**
 * Replaces the chosen photo with its filtered copy from EffectEditor (request 101).
 */
class SaveFileTask extends AsyncTask {
    final ActStickerPath4 activity;
    private final String path;
    LoadingDialog loadingDialog;

    SaveFileTask(ActStickerPath4 activity, String path) {
        this.activity = activity;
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
        // selectedItem is read on the worker thread, after onPreExecute has already shown the
        // dialog.
        this.activity.replaceSticker(this.path, this.activity.selectedItem.getShape(), this.activity.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        // AsyncTask always runs onPreExecute before this, so loadingDialog is set here.
        this.loadingDialog.dismiss();
        this.activity.stickerPathView.invalidate();
    }
}
