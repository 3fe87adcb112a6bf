/*
 * Lists the .png files in DCIM/<app name>/ on external storage as a grid, newest first, and hands
 * taps to CreationItemClickListener. items is the one list the adapter reads, so refresh fills it
 * in place and then notifies the adapter. onResume calls refresh, which needs the adapter already
 * built in onCreate. On creation a non-cancelable loading dialog goes up while an interstitial
 * loads, and CreationCleanupRunnable is posted to run 2000 ms later.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * My creations: the saved collages in DCIM/<app name>/, newest first. A tap opens one in
 * ActShareDelete.
 */
public class ActCreation extends Activity {

    /**
     * The adapter holds this list by reference, so it must be cleared and refilled, never
     * replaced, or the grid keeps showing the old files.
     */
    final List<File> items = new ArrayList<>();
    Dialog progressDialog;
    InterstitialAd interstitialAd;
    private ArrayAdapter<File> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_creation);
        adapter = new ArrayAdapter<File>(this, R.layout.d01926, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when the grid offers one, so scrolling inflates only
                // about as many cells as are visible.
                View cell = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.d01926, parent, false);
                ImageLoader.getInstance().displayImage("file://" + items.get(position).getPath(),
                        (ImageView) cell.findViewById(R.id.album_imageview));
                return cell;
            }
        };
        GridView grid = findViewById(R.id.creation_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new CreationItemClickListener(this));

        LoadingDialog adDialog = new LoadingDialog(this);
        adDialog.setMessage("Showing AD...");
        adDialog.setCancelable(false);
        adDialog.show();
        progressDialog = adDialog;
        interstitialAd = new InterstitialAd(this, getString(R.string.FB_interstitialAd));
        interstitialAd.loadAd();
        new Handler().postDelayed(new CreationCleanupRunnable(this), 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /** Reads the saved creations again, so a deleted one goes. */
    void refresh() {
        items.clear();
        // listFiles returns null when the folder is missing or unreadable; the loop's null check
        // then leaves the grid empty.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name)).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].getName().toLowerCase().endsWith(".png")) {
                items.add(files[i]);
            }
        }
        items.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }
}
