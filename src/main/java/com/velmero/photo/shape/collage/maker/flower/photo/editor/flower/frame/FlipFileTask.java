/*
 * Second stage of the flip: loads the saved file into activity.selectedItem, using its shape, off
 * the UI thread, then closes FlipBitmapTask's dialog, shows a toast and redraws stickerView.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipFileTask extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath5 activity;
    private final String path;

    FlipFileTask(final ActStickerPath5 activity, final String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap flipFile(final String... params) {
        // The path comes from the constructor; arguments passed to execute are ignored.
        ActStickerPath5.loadPicturePath(activity, this.path, activity.selectedItem.getShape(), activity.selectedItem);
        return null;
    }

    protected void onFlipDone(final Bitmap r) {
        // Assumes activity.unusedAdRef holds a dialog, as FlipBitmapTask sets before starting this
        // task.
        activity.unusedAdRef.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return flipFile(params);
    }

    @Override
    protected void onPostExecute(final Bitmap r) {
        onFlipDone(r);
    }

    @Override
    protected void onPreExecute() {

    }
}
