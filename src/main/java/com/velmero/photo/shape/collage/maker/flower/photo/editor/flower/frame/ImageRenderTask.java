/*
 * Renders the selected sticker's frame with the image path on a background thread behind a loading
 * dialog, then hides the dialog and redraws the sticker view. The path comes from the constructor.
 * The arguments passed to execute are cast to String[] but never read.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageRenderTask extends AsyncTask {
    final ActStickerPath1 activity;
    private final String imagePath;
    LoadingDialog loader;

    ImageRenderTask(ActStickerPath1 path, String imagePath) {
        super();
        activity = path;
        this.imagePath = imagePath;
    }

    protected Bitmap renderInBackground(String... paths) {
        // selectedSticker is read on the worker thread, so it must be non-null when the task runs.
        ActStickerPath1.renderFrame(activity, imagePath, activity.selectedSticker.getShape(), activity.selectedSticker);
        // Returns null; onRenderFinished ignores its argument.
        return null;
    }

    protected void onRenderFinished(Bitmap bitmap) {
        loader.hide();
        activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... os) {
        return renderInBackground((String[]) os);
    }

    @Override
    protected void onPostExecute(Object o) {
        onRenderFinished((Bitmap) o);
    }

    @Override
    protected void onPreExecute() {
        this.loader = new LoadingDialog(this.activity);
        this.loader.show();
    }
}
