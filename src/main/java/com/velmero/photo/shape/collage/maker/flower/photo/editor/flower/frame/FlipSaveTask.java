package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

/**
 * First half of the flip chain: writes the flipped bitmap to a temp PNG, then starts
 * FlipPhotoTask3, which dismisses the itemHolder dialog opened here; a failed write dismisses it
 * here.
 */
class FlipSaveTask extends AsyncTask {
    final ActStickerPath9 activity;
    private final Bitmap bitmap;

    FlipSaveTask(ActStickerPath9 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmapToFile(String... strArr) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName + "/temp");
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The name is temp_ plus millis and ".png", e.g. temp_1700000000000.png.
        File file = new File(folder, name + ".png");
        try {
            // savedName is set before writing, so it names the file even if the write fails;
            // bitmapChanged records the outcome.
            this.activity.savedName = file.getAbsolutePath();
            try (OutputStream fileOutputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            this.activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.bitmapChanged = false;
        }
        // Frees the source bitmap once the file is written.
        if (this.activity.bitmap != null) {
            this.activity.bitmap.recycle();
            this.activity.bitmap = null;
        }
        return null;
    }

    protected void startFlipPhotoTask(Bitmap bitmap) {
        try {
            // Only a written file is loaded; else the dialog closes and the photo stays as it was.
            if (this.activity.bitmapChanged) {
                new FlipPhotoTask3(this.activity, this.activity.savedName).execute(new String[]{this.activity.savedName});
            } else {
                this.activity.itemHolder.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        this.activity.itemHolder = new LoadingDialog(this.activity);
        this.activity.itemHolder.setMessage("Fliping Photo...");
        this.activity.itemHolder.show();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return saveBitmapToFile((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        startFlipPhotoTask((Bitmap) obj);
    }
}
