package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Writes the bitmap as a PNG to a temp folder in the background and then starts FlipPhotoTask on
 * that file.
 */
class SaveBitmapTask extends AsyncTask {
    final ActStickerPath1 activity;
    private final Bitmap bitmap;

    SaveBitmapTask(ActStickerPath1 act, Bitmap bmp) {
        this.activity = act;
        this.bitmap = bmp;
    }

    protected Bitmap saveBitmap(String... params) {
        // The folder is the external storage root plus /dcim/, FilterConfig.folderName and /temp. It
        // is created if it does not exist.
        File destFolder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
        // The name uses the current time in milliseconds, so two saves in the same millisecond
        // would use the same file.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!destFolder.exists()) {
            destFolder.mkdirs();
        }

        File file = new File(destFolder, name + ".png");
        try {
            // lastPath is set before the write. It therefore holds the new path even if the write
            // throws, and bitmapChanged records the outcome.
            activity.lastPath = file.getAbsolutePath();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            this.activity.bitmapChanged = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            this.activity.bitmapChanged = false;
        }

        // The decoded source is recycled and cleared after the write, whether or not the write
        // succeeded.
        if (activity.pickedBitmap != null) {
            activity.pickedBitmap.recycle();
            activity.pickedBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        // drawTool stays on screen after this task finishes. It is hidden in
        // FlipPhotoTask.onFlipDone, or in onSaveDone when the write failed.
        activity.drawTool = new LoadingDialog(this.activity);
        activity.drawTool.setMessage("Fliping Photo...");
        activity.drawTool.show();
    }

    protected void onSaveDone(Bitmap result) {
        try {
            // Only a written file (bitmapChanged) is loaded. saveBitmap always returns null, so
            // result is always null.
            if (activity.bitmapChanged) {
                new FlipPhotoTask(this.activity, activity.lastPath).execute(new String[]{this.activity.lastPath});
            } else {
                activity.drawTool.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveDone((Bitmap) result);
    }
}
