package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Loads the flipped image in place of the chosen photo, then closes the flip dialog.
 */
class FlipPhotoTask8 extends AsyncTask {
    private final String filePath;
    final ActStickerPath8 activity;

    FlipPhotoTask8(ActStickerPath8 activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    protected Bitmap flipImage(String... files) {
        activity.replaceSticker(filePath, activity.selectedSticker.getShape(), activity.selectedSticker);
        return null;
    }

    protected void onFlipDone(Bitmap result) {
        // itemHolder is set by SaveBitmapTask8, so this task must only start after that one.
        activity.itemHolder.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.stickerCanvas.invalidate();
    }

    @Override
    protected Object doInBackground(Object... files) {
        return flipImage((String[]) files);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipDone((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
    }
}
