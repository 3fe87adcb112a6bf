/*
 * Calls ActStickerPath4.addSticker off the main thread with the path passed to execute, behind a
 * loading dialog shown before and dismissed after, then redraws stickerPathView.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.os.AsyncTask;

/**
 * Puts the photo picked in the gallery (request 100) into the tapped slot, behind a loading dialog.
 */
class AddPhotoTask extends AsyncTask {
    final ActStickerPath4 activity;
    LoadingDialog loadingDialog;

    AddPhotoTask(ActStickerPath4 activity) {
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
        // params[0] must be the path String, else this cast throws.
        this.activity.addSticker((String) params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        this.loadingDialog.dismiss();
        // onPostExecute runs on the main thread, where redraws of the view must be requested.
        this.activity.stickerPathView.invalidate();
    }
}
