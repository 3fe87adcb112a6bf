package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.Ad;
import com.photo.shape.collage.maker.util.BitmapLoader;

/**
 * One saved creation: share it (through ActShareImage) or delete it.
 */
public class ActShareDelete extends Activity {

    static String imagePath;
    /** The native ad; its stand-in loads none. */
    NativeAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share_delete);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ((ImageView) findViewById(R.id.share_delete_image)).setImageBitmap(
                BitmapLoader.loadBitmap(this, metrics.widthPixels, metrics.heightPixels, true, null, imagePath));
        findViewById(R.id.share_delete_share).setOnClickListener(new ShareDeleteImageClick(this));
        findViewById(R.id.share_delete_delete).setOnClickListener(view -> new PopupHost(this).show());
        ad = new NativeAd(this, getString(R.string.FB_interstitialAd));
        ad.setAdListener(new AdLoadListener(this));
        ad.loadAd();
    }

    /** Would show a loaded native ad; the ad stand-in never loads one. */
    void showAd(Ad ad) {
    }
}
