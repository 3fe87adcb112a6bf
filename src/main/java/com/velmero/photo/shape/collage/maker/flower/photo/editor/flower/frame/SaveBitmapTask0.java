/*
 * Saves the given bitmap as a PNG in a temp folder on external storage, then swaps that file into
 * the activity's selectedSticker, keeping its shape. The write, the release of previewBitmap and
 * the swap all run on a worker thread, between a dialog shown in onPreExecute and dismissed in
 * onPostExecute. The result is passed back through the activity's fields pendingPath and
 * hasSavedImage, and onPostExecute reads hasSavedImage to decide on the success toast.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Writes the flipped photo to a temp file and puts that file in place of the chosen photo.
 */
class SaveBitmapTask0 extends AsyncTask {
    final ActStickerPath0 activity;
    private final Bitmap bitmap;
    LoadingDialog loadingDialog;

    SaveBitmapTask0(ActStickerPath0 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.loadingDialog = new LoadingDialog(this.activity);
        this.loadingDialog.setMessage("Fliping Photo...");
        this.loadingDialog.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
        folder.mkdirs();
        // The millisecond timestamp gives each save its own name, for example temp_123456.png.
        File file = new File(folder, "temp_" + Calendar.getInstance().getTimeInMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // pendingPath changes only after compress returns, so a failed write leaves the
            // earlier path in place.
            this.activity.pendingPath = file.getAbsolutePath();
            this.activity.hasSavedImage = true;
        } catch (IOException e) {
            this.activity.hasSavedImage = false;
        }
        // previewBitmap is recycled whether or not the write succeeded, so it must be non-null
        // when the task runs.
        this.activity.previewBitmap.recycle();
        this.activity.previewBitmap = null;
        // The swap is skipped on failure, so the sticker keeps its previous image.
        if (this.activity.hasSavedImage) {
            this.activity.replaceSticker(this.activity.pendingPath, this.activity.selectedSticker.getShape(),
                    this.activity.selectedSticker);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        this.loadingDialog.dismiss();
        if (this.activity.hasSavedImage) {
            Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        }
        this.activity.stickerCanvas.invalidate();
    }
}
