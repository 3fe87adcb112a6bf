package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.NativeAd;
import com.facebook.ads.Ad;

/**
 * Picks a photo for an editor: answers RESULT_OK with the image's file in "path". Back answers
 * cancelled.
 */
public class ActGallery extends Activity implements PathSelectionListener {

    /** The native ad; its stand-in loads none. */
    NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gallery);
        ((PhotoGridView) findViewById(R.id.photo_grid)).pathSelectionListener = this;
        nativeAd = new NativeAd(this, getString(R.string.FB_interstitialAd));
        nativeAd.setAdListener(new GalleryAdListener(this));
        nativeAd.loadAd();
    }

    /** Would show a loaded native ad; the ad stand-in never loads one. */
    static void showNativeAd(ActGallery gallery, Ad ad) {
    }

    @Override
    public void onPathSelected(String path) {
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }
}
