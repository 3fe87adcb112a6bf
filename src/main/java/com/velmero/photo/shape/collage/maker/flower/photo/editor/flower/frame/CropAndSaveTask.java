/*
 * Saves the edited bitmap to the gallery on a background thread: onPreExecute shows a loading
 * dialog, doInBackground trims fully transparent borders and calls the activity's
 * saveImageToGallery, and onPostExecute dismisses the dialog. On success it then opens
 * ActShareImage and asks the activity for an interstitial. The saved flag carries the outcome from
 * the background step to the UI step, and it stays false when the bitmap has zero width or height.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;


import java.util.Calendar;

public class CropAndSaveTask extends AsyncTask<Void, Void, Void> {
    private LoadingDialog progressDialog;
    private Bitmap bitmap;
    private boolean saved;
    private Context context;
    private int width;
    private int height;
    final ActStickerPath9 activity;

    public CropAndSaveTask(ActStickerPath9 activity,Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Finds the bounding box of every pixel whose ARGB value is nonzero by scanning the whole
     * bitmap. For example, in a 10x10 bitmap with content only at (2,3) and (5,7), minX=2, maxX=5,
     * minY=3 and maxY=7, which gives a 4x5 crop starting at (2,3).
     */
    private android.graphics.Bitmap cropTransparentBorders(Bitmap b) {
        int minX = b.getWidth();
        int minY = b.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                int pixel = b.getPixel(x, y);
                if (pixel != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }

        // With no nonzero pixel, min stays at the width or height and max stays at 0, so
        // finalWidth is 1 minus the width, at most 0, and the original bitmap is returned
        // uncropped.
        int finalWidth = maxX - minX + 1;
        int finalHeight = maxY - minY + 1;
        return (finalWidth <= 0 || finalHeight <= 0) ? b : Bitmap.createBitmap(b, minX, minY, finalWidth, finalHeight);
    }

    @Override
    protected Void doInBackground(Void[] params) {
        if (width != 0 && height != 0) {
            bitmap = cropTransparentBorders(bitmap);

            // The shared static CollageApplication.filePath is set to the app name, an underscore
            // and the current millis before the save call, which itself gets an empty name.
            CollageApplication.filePath = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = activity.saveImageToGallery("", 100, bitmap);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void param) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // sampleSize and ScreenUtil.displayMode are set before ActShareImage starts; the
            // interstitial is requested after it.
            FilterConfig.sampleSize = 2;

            Intent i = new Intent(context, ActShareImage.class);
            ScreenUtil.displayMode = 0;
            context.startActivity(i);
            activity.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(param);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.setMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }
}
