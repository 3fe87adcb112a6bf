/*
 * Writes a bitmap to a PNG in a temp folder on external storage off the UI thread, then hands that
 * file to FlipPhotoTask8. onPreExecute puts a LoadingDialog in the activity's itemHolder.
 * saveToFile writes the file and records pendingPath and hasSavedImage on the activity. onSaved
 * reads those same fields to either start FlipPhotoTask8 or close the dialog. Results travel only
 * through the activity's fields; the task's own return value is always null.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Writes the flipped bitmap to a temp PNG in the background, then starts FlipPhotoTask8 to load it.
 */
class SaveBitmapTask8 extends AsyncTask {
    final ActStickerPath8 activity;
    private final Bitmap bitmap;

    SaveBitmapTask8(ActStickerPath8 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected Bitmap saveToFile(String... files) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
        // The name is temp_ plus the current time in milliseconds, so a save at 1700000000000 ms
        // writes temp_1700000000000.png.
        String filename = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, filename + ".png");
        try {
            // pendingPath is set before the write, so it holds this path even when writing fails;
            // onSaved reads it only when hasSavedImage is true.
            activity.pendingPath = file.getAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            activity.hasSavedImage = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.hasSavedImage = false;
        }
        // The decoded source is released once the file is written.
        if (activity.bitmap != null) {
            // This runs after a successful or a failed write, and it clears the activity's bitmap
            // field, not this task's.
            activity.bitmap.recycle();
            activity.bitmap = null;
        }
        return null;
    }

    protected void onSaved(Bitmap result) {
        try {
            // The loading dialog shown in onPreExecute stays open here. FlipPhotoTask8 closes it,
            // or this does when the write failed.
            if (activity.hasSavedImage) {
                new FlipPhotoTask8(activity, activity.pendingPath).execute(new String[]{activity.pendingPath});
            } else {
                activity.itemHolder.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... files) {
        return saveToFile((String[]) files);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaved((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        activity.itemHolder = new LoadingDialog(activity);
        activity.itemHolder.setMessage("Fliping Photo...");
        activity.itemHolder.show();
    }
}
