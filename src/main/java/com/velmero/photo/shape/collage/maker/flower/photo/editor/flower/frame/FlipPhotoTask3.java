/*
 * Second half of the flip chain: on a background thread it sets the selected item's picture from
 * the saved flipped file. Then, on the UI thread, it dismisses the itemHolder dialog opened by
 * FlipSaveTask, shows a toast and redraws the sticker view.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask3 extends AsyncTask {
    final ActStickerPath9 activity;
    private final String path;

    FlipPhotoTask3(ActStickerPath9 activity, String str) {
        this.activity = activity;
        this.path = str;
    }

    protected Bitmap flipPhoto(String... strArr) {
        // Uses the path from the constructor, not the execute arguments; the result is always
        // null.
        this.activity.setItemPicture(this.path, this.activity.selectedItem.getShape(), this.activity.selectedItem);
        return null;
    }

    protected void onFlipFinished(Bitmap bitmap) {
        this.activity.itemHolder.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return flipPhoto((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onFlipFinished((Bitmap) obj);
    }
}
