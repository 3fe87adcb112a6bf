/*
 * Trims transparent borders from the finished bitmap and writes it through
 * activity.saveBitmapToFile on a background thread while a saving dialog is shown. The saved flag
 * carries the outcome to onPostExecute, which either opens ActShareImage and asks the activity for
 * an interstitial, or shows a failure toast. The size is read in the constructor, so a zero-sized
 * bitmap is never trimmed or saved.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

/**
 * Task to trim and save the final image to a file, separate from the
 * UI thread
 */
public class SavePhotoTask2 extends AsyncTask<Void, Void, Void> {
    /**
     * Written only by the background step and read on the UI thread afterwards; it stays false if
     * nothing was saved.
     */
    private boolean saved;

    /**
     * Bitmap to save
     */
    private Bitmap bitmap;

    /**
     * Width and height of the bitmap passed in
     */
    private int width, height;
    private LoadingDialog savingDialog;
    private Context context;

    final ActStickerPath5 activity;

    public SavePhotoTask2(final ActStickerPath5 context, final Context applicationContext, final Bitmap completeBitmap) {
        activity = context;
        this.context = applicationContext;
        width = completeBitmap.getWidth();
        height = completeBitmap.getHeight();
        bitmap = completeBitmap;
    }

    /**
     * Crops the image to the bounds of its non-transparent pixels
     */
    private Bitmap trimTransparent(final Bitmap img) {
        int smallX = img.getWidth();
        int smallY = img.getHeight();
        int largeX = 0;
        int largeY = 0;

        // Every pixel is read with getPixel, so the cost grows with width times height.
        for (int i = 0; i < img.getWidth(); i++) {
            for (int j = 0; j < img.getHeight(); j++) {
                // Only a pixel equal to Color.TRANSPARENT is skipped; a fully transparent pixel
                // with nonzero colour bits still counts as content.
                if (img.getPixel(i, j) != Color.TRANSPARENT) {
                    if (smallY > j)
                        smallY = j;
                    if (largeY < j)
                        largeY = j;
                    if (smallX > i)
                        smallX = i;
                    if (largeX < i)
                        largeX = i;
                }
            }
        }

        // For example, in a 4x3 image whose only non-transparent pixels are at (1,0) and (2,2),
        // smallX 1, largeX 2, smallY 0 and largeY 2 give a 2x3 crop starting at (1,0).
        final int imgWidth = largeX - smallX + 1;
        final int imgHeight = largeY - smallY + 1;

        // A fully transparent image leaves smallX larger than largeX, which gives a negative width
        // and returns the original.
        return imgWidth > 0 && imgHeight > 0 ? Bitmap.createBitmap(img, smallX, smallY, imgWidth, imgHeight) : img;
    }

    protected Void saveInBackground(final Void... v) {
        // A zero width or height skips trimming and saving, so saved stays false and the failure
        // toast is shown.
        if (width != 0 && height != 0) {
            bitmap = trimTransparent(bitmap);

            final String fileNameString = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // CollageApplication.filePath is set before saveBitmapToFile runs.
            CollageApplication.filePath = fileNameString;
            saved = activity.saveBitmapToFile("", 100, bitmap);
        }

        return null;
    }

    protected void onSaveFinished(final Void result) {
        if (savingDialog != null) {
            savingDialog.dismiss();
        }

        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT)
                    .show();

            // These shared settings are set before ActShareImage starts.
            FilterConfig.sampleSize = 2;

            Intent i = new Intent(context, ActShareImage.class);
            ScreenUtil.displayMode = 0;

            context.startActivity(i);

            activity.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(final Void... v) {
        return saveInBackground(v);
    }

    @Override
    protected void onPostExecute(final Void result) {
        onSaveFinished(result);
    }

    @Override
    protected void onPreExecute() {
        savingDialog = new LoadingDialog(context);
        savingDialog.setMessage("Saving Photo...");
        savingDialog.show();
        super.onPreExecute();
    }

}
