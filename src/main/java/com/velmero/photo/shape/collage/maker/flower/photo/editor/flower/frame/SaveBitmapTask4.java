/*
 * Saves the given bitmap as a PNG in a temp folder on external storage, then swaps that file into
 * the activity's selectedItem, keeping its shape. The loading dialog is kept in activity.helper
 * rather than in this task. The write, the release of pendingBitmap and the swap run on a worker
 * thread, and the outcome comes back through the activity's pendingPath and adLoadedFlag.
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
class SaveBitmapTask4 extends AsyncTask {
    final ActStickerPath4 activity;
    private final Bitmap bitmap;

    SaveBitmapTask4(ActStickerPath4 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // onPostExecute dismisses whatever dialog activity.helper holds at that time, so replacing
        // that field mid-task would leave this dialog open.
        this.activity.helper = new LoadingDialog(this.activity);
        this.activity.helper.setMessage("Fliping Photo...");
        this.activity.helper.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
        folder.mkdirs();
        File file = new File(folder, "temp_" + Calendar.getInstance().getTimeInMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // pendingPath changes only after compress returns, so a failed write leaves the
            // earlier path in place.
            this.activity.pendingPath = file.getAbsolutePath();
            this.activity.adLoadedFlag = true;
        } catch (IOException e) {
            this.activity.adLoadedFlag = false;
        }
        // pendingBitmap is recycled whether or not the write succeeded, so it must be non-null
        // when the task runs.
        this.activity.pendingBitmap.recycle();
        this.activity.pendingBitmap = null;
        // adLoadedFlag serves here as the write-success flag, so a failed write skips the swap and
        // the toast.
        if (this.activity.adLoadedFlag) {
            this.activity.replaceSticker(this.activity.pendingPath, this.activity.selectedItem.getShape(),
                    this.activity.selectedItem);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        this.activity.helper.dismiss();
        if (this.activity.adLoadedFlag) {
            Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        }
        this.activity.stickerPathView.invalidate();
    }
}
