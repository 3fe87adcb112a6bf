/*
 * Saves a flipped photo off the UI thread and swaps it in for the selected item. onPreExecute
 * shows a loading dialog, doInBackground writes the bitmap as a PNG and, if that works, replaces
 * the selected item's picture with the new file, and onPostExecute closes the dialog, reports
 * success and redraws. The steps share state through fields of ActStickerPath2 (overlayHelper,
 * lastText, pending, baseBitmap), which the task reads and writes directly.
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
class StickerSaveTask extends AsyncTask {
    final ActStickerPath2 activity;
    private final Bitmap bitmap;

    StickerSaveTask(ActStickerPath2 path, Bitmap bitmap) {
        activity = path;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // Stored on the activity so that onPostExecute dismisses this same dialog.
        this.activity.overlayHelper = new LoadingDialog(this.activity);
        this.activity.overlayHelper.setMessage("Fliping Photo...");
        this.activity.overlayHelper.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
        folder.mkdirs();
        // The millisecond clock in the name gives each save its own file: temp_, then the current
        // time in milliseconds, then .png.
        File file = new File(folder, "temp_" + Calendar.getInstance().getTimeInMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            this.activity.lastText = file.getAbsolutePath();
            // pending becomes true only after the stream opened and compress returned. The catch
            // sets it false, so onPostExecute always reads the outcome of this run.
            this.activity.pending = true;
        } catch (IOException e) {
            this.activity.pending = false;
        }
        // The old base bitmap is released whether or not the write succeeded.
        this.activity.baseBitmap.recycle();
        this.activity.baseBitmap = null;
        if (this.activity.pending) {
            // Passing the item's own shape keeps the new photo clipped to the same slot outline.
            this.activity.replaceStickerInRegion(this.activity.lastText, this.activity.selectedItem.getShape(),
                    this.activity.selectedItem);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        this.activity.overlayHelper.dismiss();
        if (this.activity.pending) {
            Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        }
        // Redraws the canvas in both cases so the swapped photo, if any, appears.
        this.activity.stickPathView.invalidate();
    }
}
