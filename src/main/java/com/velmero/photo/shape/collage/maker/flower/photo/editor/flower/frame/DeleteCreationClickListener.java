/*
 * Deletes the image at ActShareDelete.imagePath after the confirm dialog closes, asks the media
 * scanner to refresh, shows a toast, and finishes the activity reached through PopupHost.activity;
 * any exception is swallowed silently.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteCreationClickListener implements View.OnClickListener {
    final PopupHost activity;
    private final Dialog dialog;

    DeleteCreationClickListener(PopupHost popupHost, Dialog dialog) {
        this.activity = popupHost;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            this.dialog.dismiss();
            // A missing or non-file path skips the deletion, broadcast and toast, but the activity
            // is still finished.
            if (new File(ActShareDelete.imagePath).isFile()) {
                new File(ActShareDelete.imagePath).delete();
                // The two API checks split at level 19: above 18 a scan broadcast is sent for the
                // single file, and below 19 a media-mounted broadcast is sent for all external
                // storage.
                if (Build.VERSION.SDK_INT > 18) {
                    this.activity.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(ActShareDelete.imagePath))));
                }
                if (Build.VERSION.SDK_INT < 19) {
                    this.activity.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(this.activity.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            this.activity.activity.finish();
        } catch (Exception e) {
        }
    }

}
