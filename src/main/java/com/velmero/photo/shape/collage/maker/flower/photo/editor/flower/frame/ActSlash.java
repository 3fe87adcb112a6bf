package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * The launcher: Start opens the style hub; My creations, Rate and More apps.
 */
public class ActSlash extends Activity {

    private boolean starting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_slash);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ScreenUtil.screenWidth = metrics.widthPixels;
        ScreenUtil.screenHeight = metrics.heightPixels;
        ScreenUtil.density = metrics.density;
        findViewById(R.id.slash_start).setOnClickListener(new StyleChooserClickListener(this));
        findViewById(R.id.slash_rate).setOnClickListener(new RateUsSlashClickListener(this));
        findViewById(R.id.slash_more).setOnClickListener(new PlayStoreSlashClickListener(this));
        findViewById(R.id.slash_creations).setOnClickListener(view -> openCreations());
    }

    @Override
    protected void onResume() {
        super.onResume();
        starting = false;
    }

    /** Lets one tap through until this screen shows again, so a double tap opens one hub. */
    boolean canProceed() {
        if (starting) {
            return false;
        }
        starting = true;
        return true;
    }

    /** The saved creations, or the empty screen while DCIM/<app name>/ holds none. */
    private void openCreations() {
        File[] saved = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name))
                .listFiles((dir, name) -> name.toLowerCase().endsWith(".png"));
        boolean any = saved != null && saved.length > 0;
        startActivity(new Intent(this, any ? ActCreation.class : ActNoImageSave.class));
    }
}
