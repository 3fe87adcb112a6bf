/*
 * AsyncTask for ActStickerPath2 that passes path, selectedItem and that item's shape to
 * replaceStickerInRegion on a worker thread, then redraws stickPathView.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.os.AsyncTask;

/**
 * Replaces the chosen photo with its filtered copy from EffectEditor (request 101).
 */
class LoadSavedPathTask extends AsyncTask {
    final ActStickerPath2 activity;
    private final String path;
    LoadingDialog loadingDialog;

    LoadSavedPathTask(ActStickerPath2 act, String path) {
        activity = act;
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
        // selectedItem must be non-null when this runs, or getShape throws before any loading.
        this.activity.replaceStickerInRegion(this.path, this.activity.selectedItem.getShape(), this.activity.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        this.loadingDialog.dismiss();
        // Both steps run on the UI thread after the worker finishes.
        this.activity.stickPathView.invalidate();
    }
}
