/*
 * Works in three steps around a background thread. onPreExecute shows a LoadingDialog kept in the
 * activity's pendingListener. doInBackground saves the flipped bitmap as a timestamped PNG in a
 * temp folder under dcim and, if that worked, swaps the selected sticker's photo for it.
 * onPostExecute closes the dialog, toasts success and redraws stickerView. The activity's
 * bitmapChanged carries the outcome from the background step to the UI step.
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
class FlipPhotoTaskEd3 extends AsyncTask {
    final ActStickerPath3 activity;
    private final Bitmap bitmap;

    FlipPhotoTaskEd3(ActStickerPath3 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.activity.pendingListener = new LoadingDialog(this.activity);
        this.activity.pendingListener.setMessage("Fliping Photo...");
        this.activity.pendingListener.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
        folder.mkdirs();
        File file = new File(folder, "temp_" + Calendar.getInstance().getTimeInMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            this.activity.savedPath = file.getAbsolutePath();
            this.activity.bitmapChanged = true;
        } catch (IOException e) {
            // bitmapChanged is set on both paths, so a value left from an earlier flip can't
            // trigger the replace or the toast.
            this.activity.bitmapChanged = false;
        }
        // sourceBitmap is recycled and cleared whether or not the save worked, so a later flip
        // must load it again.
        this.activity.sourceBitmap.recycle();
        this.activity.sourceBitmap = null;
        if (this.activity.bitmapChanged) {
            this.activity.replaceStickerInPath(this.activity.savedPath, this.activity.selectedSticker.getShape(),
                    this.activity.selectedSticker);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        this.activity.pendingListener.dismiss();
        if (this.activity.bitmapChanged) {
            Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        }
        this.activity.stickerView.invalidate();
    }
}
