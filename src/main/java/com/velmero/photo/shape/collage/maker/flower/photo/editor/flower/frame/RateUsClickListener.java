/*
 * Sends the user to this app's own store details page on a tap when ScreenUtil reports a network,
 * and shows a short toast when none is available.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateUsClickListener implements View.OnClickListener {

    final ActShareImage activity;

    RateUsClickListener(ActShareImage shareImage) {

        this.activity = shareImage;

    }

    @Override

    public void onClick(View args) {

        // Exceptions not handled below are swallowed, leaving the tap without effect.
        try {

            if (ScreenUtil.isNetworkAvailable(this.activity.getApplicationContext())) {

                Uri parse = Uri.parse("market://details?id=" + this.activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);

                try {

                    this.activity.startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Please check your data connection...", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e2) {
        }

    }

}
