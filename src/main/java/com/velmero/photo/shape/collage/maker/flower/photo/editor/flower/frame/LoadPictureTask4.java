/*
 * Sets the selected item's picture from the constructor's path on a background thread behind a
 * loading dialog, then closes the dialog and redraws the sticker view.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask4 extends AsyncTask {
    final ActStickerPath9 activity;
    LoadingDialog progressDialog;
    private final String path;

    LoadPictureTask4(ActStickerPath9 activity,String str) {
        this.activity = activity;
        this.path = str;
    }

    protected Bitmap loadPictureInBackground(String... strArr) {
        // selectedItem must be set before execute, since it is read on the background thread; the
        // returned bitmap is always null.
        this.activity.setItemPicture(this.path, this.activity.selectedItem.getShape(), this.activity.selectedItem);
        return null;
    }

    protected void onPictureLoaded(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        // No message is set on this dialog, unlike in LoadFrameTask.
        this.progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return loadPictureInBackground((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onPictureLoaded((Bitmap) obj);
    }
}
