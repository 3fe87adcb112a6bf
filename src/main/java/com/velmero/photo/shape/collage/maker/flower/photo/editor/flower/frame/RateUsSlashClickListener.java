/*
 * Same rating action for ActSlash: with a network reported by ScreenUtil it opens the store
 * details page for this app's package, otherwise it shows a short connection toast.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateUsSlashClickListener implements View.OnClickListener {

    final ActSlash activity;

    RateUsSlashClickListener(ActSlash slash) {

        this.activity = slash;

    }

    @Override

    public void onClick(View args) {

        try {

            if (ScreenUtil.isNetworkAvailable(this.activity.getApplicationContext())) {

                Uri parse = Uri.parse("market://details?id=" + this.activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);

                try {

                    this.activity.startActivity(intent);

                } catch (ActivityNotFoundException e) {

                    // Shown when startActivity finds no app able to open the market URI.
                    Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();

                }

            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Please check your data connection...", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e2) {

        }

    }

}
