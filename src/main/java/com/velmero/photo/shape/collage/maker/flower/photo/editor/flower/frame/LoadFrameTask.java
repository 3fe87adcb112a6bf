/*
 * Loads a picture file into the selected frame item off the UI thread, with a "Loading picture in
 * frame" dialog shown before and dismissed after, and then redraws the sticker view.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask extends AsyncTask {
    final ActStickerPath9 activity;
    LoadingDialog progressDialog;
    private final String path;

    LoadFrameTask(ActStickerPath9 activity,String str) {
        this.activity = activity;
        this.path = str;
    }

    protected Bitmap loadPicture(String... strArr) {
        // selectedItem is read when the background step runs, so it must be set before execute;
        // the path comes from the constructor.
        this.activity.setItemPicture(this.path, this.activity.selectedItem.getShape(), this.activity.selectedItem);
        return null;
    }

    /**
     * progressDialog is assigned in onPreExecute, which runs before this method, so it is set
     * here.
     */
    protected void onLoadFinished(Bitmap bitmap) {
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
        return loadPicture((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onLoadFinished((Bitmap) obj);
    }
}
