/*
 * Runs as the last stage of the flip chain. On a background thread it loads the image at path into
 * the selected sticker's shape. Then, on the UI thread, it hides drawTool, shows a toast and
 * redraws stickerView. SaveBitmapTask starts it, and drawTool is the dialog that task opened.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask {
    final ActStickerPath1 activity;
    private final String path;

    FlipPhotoTask(ActStickerPath1 act, String p) {
        this.activity = act;
        this.path = p;
    }

    protected Bitmap flipPhoto(String... params) {
        // It reads the path from the constructor and ignores the params given to execute. It
        // always returns null.
        ActStickerPath1.loadPictureInto(this.activity, this.path, this.activity.selectedSticker.getShape(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPreExecute() {
    }

    protected void onFlipDone(Bitmap result) {
        this.activity.drawTool.hide();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return flipPhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipDone((Bitmap) result);
    }
}
