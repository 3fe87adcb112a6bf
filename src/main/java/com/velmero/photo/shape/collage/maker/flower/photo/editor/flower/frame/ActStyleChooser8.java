package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.Ad;

/**
 * Style 8's frames; a tap opens ActStickerPath8 on that frame.
 */
public class ActStyleChooser8 extends Activity {

    /** The native ad; its stand-in loads none. */
    NativeAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_style_chooser);
        GridView grid = findViewById(R.id.style_grid);
        grid.setAdapter(new FrameGridAdapter(this, FrameResources8.frames));
        grid.setOnItemClickListener(new StyleChooser8ItemClick(this));
        ad = new NativeAd(this, getString(R.string.FB_interstitialAd));
        ad.setAdListener(new StyleChooser8AdListener(this));
        ad.loadAd();
    }

    /** Would show a loaded native ad; the ad stand-in never loads one. */
    void showAd(Ad ad) {
    }
}
