/*
 * Adds a frame sticker from a path on a background thread while a loading dialog is shown, then
 * dismisses the dialog and redraws the sticker view.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask extends AsyncTask {
    final ActStickerPath9 activity;
    LoadingDialog progressDialog;

    LoadPathTask(ActStickerPath9 activity) {
        this.activity = activity;
    }

    protected Bitmap loadPath(String... strArr) {
        // Unlike the other load tasks, this one takes the path from the first execute argument, so
        // execute must receive at least one string.
        this.activity.addFrameSticker(strArr[0]);
        return null;
    }

    protected void onPathLoaded(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return loadPath((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onPathLoaded((Bitmap) obj);
    }
}
