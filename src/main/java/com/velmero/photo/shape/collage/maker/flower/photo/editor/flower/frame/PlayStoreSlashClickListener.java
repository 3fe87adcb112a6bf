/*
 * Same store-link behaviour for the ActSlash screen: with a network reported by ScreenUtil it
 * opens ScreenUtil.marketUrl through ACTION_VIEW, otherwise it shows a short toast asking to check
 * the connection.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class PlayStoreSlashClickListener implements View.OnClickListener {

    final ActSlash activity;

    PlayStoreSlashClickListener(ActSlash slash) {

        this.activity = slash;

    }

    @Override

    public void onClick(View args) {

        // Any exception outside the inner handler is caught and ignored, so the tap then does
        // nothing.
        try {

            if (ScreenUtil.isNetworkAvailable(this.activity.getApplicationContext())) {

                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(ScreenUtil.marketUrl));

                try {

                    this.activity.startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    // startActivity throws here when no app resolves the market URI.
                    Toast.makeText(this.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Please check your data connection...", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e2) {
        }

    }

}
