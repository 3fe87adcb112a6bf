/*
 * Saves the picture from ActStickerPath0 on a background thread after cropping it to the box
 * around its non-zero pixels. onPreExecute shows a LoadingDialog. saveInBackground crops the
 * bitmap, sets CollageApplication.filePath to the app name, an underscore and the current time in
 * milliseconds, and stores the outcome of saveToGallery in saved. onSaveFinished closes the
 * dialog, then either starts ActShareImage and calls showAd, or shows a failure toast.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;


import java.util.Calendar;

class SavePhotoTask0 extends AsyncTask {
    private Bitmap bitmap;
    private Context context;
    final ActStickerPath0 activity;
    private int height;
    private LoadingDialog progressDialog;
    private boolean saved;
    private int width;

    SavePhotoTask0(ActStickerPath0 path, Context context, Bitmap bitmap) {
        super();
        activity = path;
        this.context = context;
        // The dimensions captured here decide whether any work happens: a zero side leaves saved
        // false.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bitmap) {
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Any pixel value other than 0 counts as content, including opaque black.
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    maxY = maxY < y ? y : maxY;
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // With content only at (0,0) and (2,4), the box runs x 0..2 and y 0..4, so w = 3 and h =
        // 5; an all-zero bitmap leaves w = 1 − width, which is not positive, so the original is
        // kept.
        int w = maxX - minX + 1;
        int h = maxY - minY + 1;
        return (w > 0 && h > 0) ? Bitmap.createBitmap(bitmap, minX, minY, w, h) : bitmap;
    }

    protected Void saveInBackground(Void... params) {
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropToContent(this.bitmap);
            CollageApplication.filePath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = this.activity.saveToGallery("", 100, this.bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void saved) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        // This is the field set in the background; the parameter of the same name is always null.
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            FilterConfig.sampleSize = 2;
            Intent intent = new Intent(this.context, ActShareImage.class);
            ScreenUtil.displayMode = 0;
            this.context.startActivity(intent);
            this.activity.showAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(saved);
    }

    @Override
    protected Object doInBackground(Object... os) {
        return saveInBackground((Void[]) os);
    }

    @Override
    protected void onPostExecute(Object o) {
        onSaveFinished((Void) o);
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }
}
