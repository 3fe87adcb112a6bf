/*
 * Loads the picture at picturePath into the selected sticker's shape on a background thread. A
 * LoadingDialog opened in onPreExecute stays up until onPostExecute dismisses it and redraws
 * stickerView.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask extends AsyncTask {
    final ActStickerPath1 activity;
    /**
     * This field is created in onPreExecute, so it is null until the task runs, and onLoadDone
     * depends on that order.
     */
    LoadingDialog progressDialog;
    private final String picturePath;

    LoadPictureTask(ActStickerPath1 act, String p) {
        this.activity = act;
        this.picturePath = p;
    }

    protected Bitmap loadPicture(String... params) {
        // selectedSticker is read when the background work runs, so the sticker selected at that
        // moment receives the picture. The params given to execute are not used, and it returns
        // null.
        ActStickerPath1.loadPictureInto(this.activity, this.picturePath, this.activity.selectedSticker.getShape(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }

    protected void onLoadDone(Bitmap result) {
        this.progressDialog.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadPicture((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadDone((Bitmap) result);
    }
}
