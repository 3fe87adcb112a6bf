package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;


import java.util.Calendar;

/**
 * Crops the bitmap to its drawn content and saves it. On success it opens ActShareImage; otherwise
 * it shows a failure toast.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {
   private Bitmap bitmap;
   private Context context;
   private int height;
   private LoadingDialog progressDialog;
   private boolean saved;
   private int width;
   final ActStickerPath6 activity;

   public SaveImageTask(ActStickerPath6 activity, Context context, Bitmap bitmap) {
      this.activity = activity;
      this.context = context;
      // The size is captured at construction. A zero width or height skips saving entirely, and
      // the task then reports failure.
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      this.bitmap = bitmap;
   }

   /**
    * Returns the smallest sub-bitmap that holds every pixel not exactly 0. A pixel with alpha 0
    * but a nonzero color still counts as content. It reads every pixel with getPixel.
    */
   private Bitmap cropToContent(Bitmap bitmap) {
      int x,y,left, right, top, bottom;
      int imageWidth, imageHeight;
      left = right = bottom = top = y = 0;
      // Starting left and top at the far edges lets the first opaque pixel pull them in. For
      // example, opaque pixels only in columns 10 to 50 give left 10 and imageWidth 41.
      left = bitmap.getWidth();
      top = bitmap.getHeight();
      // find the bounds of all non-transparent pixels
      for (x = 0; x < bitmap.getWidth(); x += 1) {
         for (y = 0; y < bitmap.getHeight(); y += 1) {
            if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
               if (top > y) top = y;
               if (bottom < y) bottom = y;
               if (left > x) left = x;
               if (right < x) right = x;
            }
         }
      }

      imageWidth = right - left + 1;
      imageHeight = bottom - top + 1;

      // With no opaque pixel, right stays 0 and left stays at the full width. The width is then
      // negative, and the uncropped bitmap is returned.
      if (imageWidth > 0 && imageHeight > 0)
         return Bitmap.createBitmap(bitmap, left, top, imageWidth, imageHeight);
      else
         return bitmap;
   }

   protected Void saveInBackground(Void... params) {
      if(this.width != 0 && this.height != 0) {
         this.bitmap = cropToContent(this.bitmap);
         // The name is the app name, an underscore and the current millis. It is set on CollageApplication
         // before saveBitmapToDcim runs.
         CollageApplication.filePath = this.context.getString(R.string.app_name) + "_"
               + Calendar.getInstance().getTimeInMillis();
         this.saved = this.activity.saveBitmapToDcim("", 100, this.bitmap);

      }

      return null;
   }

   protected void showSaveResult(Void result) {
      if(this.progressDialog != null) {
         this.progressDialog.dismiss();
      }

      // saved stays false when the size check failed or when saveBitmapToDcim returned false.
      if(this.saved) {
         Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
         // These statics are set before ActShareImage starts.
         FilterConfig.sampleSize = 2;
         Intent intent = new Intent(this.context, ActShareImage.class);
         ScreenUtil.displayMode = 0;
         this.context.startActivity(intent);
         this.activity.showInterstitial();
      } else {
         Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
      }

      super.onPostExecute(result);
   }

   protected void onPreExecute() {
      this.progressDialog = new LoadingDialog(this.context);
      this.progressDialog.setMessage("Saving Photo...");
      this.progressDialog.show();
      super.onPreExecute();
   }

   protected Void doInBackground(Void... params) {
      return this.saveInBackground(params);
   }

   protected void onPostExecute(Void result) {
      this.showSaveResult(result);
   }
}
