/*
 * Click handler on ActStyleChooser that starts ActStyleChooser3 only when canOpenChooser returns
 * true, and then calls onChooserOpened.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;

class StyleChooser3Opener implements View.OnClickListener {

    final ActStyleChooser styleChooser;

    StyleChooser3Opener(ActStyleChooser actStyleChooser) {
        this.styleChooser = actStyleChooser;
    }

    public void onClick(View view) {
        if (this.styleChooser.canOpenChooser()) {
            Intent intent = new Intent(this.styleChooser, ActStyleChooser3.class);
            this.styleChooser.startActivity(intent);
            // This runs only after the launch request is made, and not at all when the guard
            // refuses, so the host sees exactly one callback per opening.
            this.styleChooser.onChooserOpened();
        }
    }
}
