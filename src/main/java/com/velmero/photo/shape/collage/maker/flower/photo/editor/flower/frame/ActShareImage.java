/*
 * Picks the collage file by ScreenUtil.displayMode, decodes a preview of it, and lists every app
 * that answers an image/png send. Tapping a row starts that app with the same send intent aimed at
 * it, and the rate and more-apps buttons get their own listeners. On creation a non-cancelable
 * loading dialog goes up while an interstitial and a native ad load; showAd then posts
 * DismissDialogRunnable3 to run 2000 ms later.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.List;

/**
 * Shows a collage and shares it with an app the user picks. ScreenUtil.displayMode 0 shows the
 * one just saved (CollageApplication.filePath), 1 the creation in ActShareDelete.imagePath;
 * FilterConfig.sampleSize is the preview's sample size.
 */
public class ActShareImage extends Activity {

    Dialog dialog;
    InterstitialAd interstitialAd;
    /** The native ad; its stand-in loads none. */
    NativeAd facebookAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share_image);
        // Any displayMode other than 0 reads ActShareDelete.imagePath, which must be set by then,
        // since new File(null) throws NullPointerException.
        File image = ScreenUtil.displayMode == 0
                ? new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/"
                        + CollageApplication.filePath + ".png")
                : new File(ActShareDelete.imagePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes a 2000 by 1500 picture at 1000 by 750; values of 1 or less
        // decode at full size.
        options.inSampleSize = FilterConfig.sampleSize;
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(BitmapFactory.decodeFile(image.getPath(), options));

        final Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        // The click handler indexes apps by row position, so the adapter's rows must keep the
        // order of this list.
        final List<ResolveInfo> apps = getPackageManager().queryIntentActivities(send, 0);
        ListView list = findViewById(R.id.share_list);
        list.setAdapter(new ShareItemAdapter(this, apps));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ActivityInfo app = apps.get(position).activityInfo;
            // Copying send keeps its action, type and stream, and setClassName delivers it
            // straight to the chosen activity with no system chooser.
            startActivity(new Intent(send).setClassName(app.packageName, app.name));
        });
        findViewById(R.id.share_rate).setOnClickListener(new RateUsClickListener(this));
        findViewById(R.id.share_more).setOnClickListener(new PlayStoreClickListener(this));

        LoadingDialog adDialog = new LoadingDialog(this);
        adDialog.setMessage("Showing AD...");
        adDialog.setCancelable(false);
        adDialog.show();
        dialog = adDialog;
        interstitialAd = new InterstitialAd(this, getString(R.string.FB_interstitialAd));
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new AdDismissListener2(this));
        facebookAd = new NativeAd(this, getString(R.string.FB_interstitialAd));
        facebookAd.setAdListener(new ShareImageAdListener(this));
        facebookAd.loadAd();
    }

    /** The interstitial has loaded: it shows after a short wait. */
    void showAd() {
        new Handler().postDelayed(new DismissDialogRunnable3(this), 2000);
    }

    /** Would show a loaded native ad; the ad stand-in never loads one. */
    void displayAd(Ad ad) {
    }

    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }
}
