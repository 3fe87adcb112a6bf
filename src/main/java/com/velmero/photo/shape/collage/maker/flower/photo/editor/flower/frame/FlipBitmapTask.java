/*
 * Writes a flipped bitmap to a timestamped PNG in a temp folder on external storage, off the UI
 * thread, while a LoadingDialog kept in activity.unusedAdRef is shown. The outcome goes through
 * activity.adLoaded and the file path through activity.currentPath. Back on the UI thread, success
 * starts FlipFileTask on that path, and FlipFileTask closes the same dialog; failure closes the
 * dialog here.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipBitmapTask extends AsyncTask<String, Void, Bitmap> {
    final ActStickerPath5 activity;
    private final Bitmap bitmap;

    FlipBitmapTask(final ActStickerPath5 activity, final Bitmap b) {
        this.activity = activity;
        bitmap = b;
    }

    protected Bitmap saveBitmap(final String... params) {
        final File folderDirectory = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName
                + "/temp");
        final String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folderDirectory.exists()) {
            folderDirectory.mkdirs();
        }

        final File pictureFile = new File(folderDirectory, fileName + ".png");

        try {
            // currentPath is set before writing, so it names the new file even if the write then
            // fails.
            activity.currentPath = pictureFile.getAbsolutePath();

            try (FileOutputStream out = new FileOutputStream(pictureFile)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            activity.adLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.adLoaded = false;
        }

        // The source photo is recycled whether or not the write succeeded, leaving
        // activity.photoBitmap null.
        if (activity.photoBitmap != null) {
            activity.photoBitmap.recycle();
            activity.photoBitmap = null;
        }

        return null;
    }

    protected void startFlip(final Bitmap r) {
        try {
            // Runs on the UI thread once the file is written; a second task loads it into the frame.
            // A failed write closes the dialog and leaves the photo as it was.
            if (activity.adLoaded) {
                final FlipFileTask flipTask = new FlipFileTask(activity, activity.currentPath);
                flipTask.execute(activity.currentPath);
            } else {
                activity.unusedAdRef.dismiss();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return saveBitmap(params);
    }

    @Override
    protected void onPostExecute(final Bitmap r) {
        startFlip(r);
    }

    @Override
    protected void onPreExecute() {
        // The dialog goes into a shared activity field because FlipFileTask, not this task,
        // dismisses it after a successful save.
        activity.unusedAdRef = new LoadingDialog(activity);
        activity.unusedAdRef.setMessage("Fliping Photo...");
        activity.unusedAdRef.show();
    }
}
