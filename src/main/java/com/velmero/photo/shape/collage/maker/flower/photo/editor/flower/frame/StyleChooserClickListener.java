/*
 * Opens ActStyleChooser from ActSlash on a tap, but only when the activity's canProceed() returns
 * true; otherwise the tap does nothing.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;

class StyleChooserClickListener implements View.OnClickListener {

    final ActSlash activity;

    StyleChooserClickListener(ActSlash slash) {

        this.activity = slash;

    }

    @Override

    public void onClick(View args) {

        if (this.activity.canProceed()) {

            // Explicit intent targeting ActStyleChooser.
            Intent intent = new Intent(this.activity, ActStyleChooser.class);

            this.activity.startActivity(intent);

        }

    }

}
