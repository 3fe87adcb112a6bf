/*
 * Middle step of the flip chain. It shows a loading dialog and stores it in activity.itemHolder.
 * It writes the flipped bitmap as a PNG in a temp folder under the external storage dcim
 * directory. The path goes to activity.tempImagePath and the outcome to activity.saved. On success
 * it starts FlipPhotoTask2 on that file; on failure it closes the dialog.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

    class SaveBitmapTask3 extends AsyncTask {
        final ActStickerPath6 activity;
        private final Bitmap bitmap;

        SaveBitmapTask3(final ActStickerPath6 activity, final Bitmap bitmap) {
            this.activity = activity;
            this.bitmap = bitmap;
        }

        protected Bitmap saveToFile(String... files) {
            File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
            // The file name is "temp_" followed by the current time in milliseconds, plus ".png".
            String filename = "temp_" + Calendar.getInstance().getTimeInMillis();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, filename + ".png");
            try {
                // The path is recorded before the write, so it is set even if the write fails;
                // activity.saved tells the two cases apart.
                activity.tempImagePath = file.getAbsolutePath();
                try (FileOutputStream fOut = new FileOutputStream(file)) {
                    // The quality value 100 has no effect on PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                }
                activity.saved = true;
            } catch (Exception e) {
                e.printStackTrace();
                activity.saved = false;
            }
            // sourceBitmap is recycled and cleared after the write, whether or not the write
            // succeeded, so later code must not use it.
            if (activity.sourceBitmap != null) {
                activity.sourceBitmap.recycle();
                activity.sourceBitmap = null;
            }
            return null;
        }

        protected void onSaved(Bitmap result) {
            try {
                // The loading dialog shown in onPreExecute stays open here. FlipPhotoTask2 closes
                // it, or this does when the write failed.
                if (activity.saved) {
                    new FlipPhotoTask2(activity, activity.tempImagePath).execute(new String[]{activity.tempImagePath});
                } else {
                    activity.itemHolder.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected Object doInBackground(Object... files) {
            return saveToFile((String[]) files);
        }

        protected void onPostExecute(Object result) {
            onSaved((Bitmap) result);
        }

        protected void onPreExecute() {
            // itemHolder is replaced here, and FlipPhotoTask2 later dismisses this same dialog.
            activity.itemHolder = new LoadingDialog(activity);
            activity.itemHolder.setMessage("Fliping Photo...");
            activity.itemHolder.show();
        }
    }
