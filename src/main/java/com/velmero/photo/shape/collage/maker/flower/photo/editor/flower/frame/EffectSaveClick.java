/*
 * Click handler that forwards each tap on its view straight to the editor's effectSave method,
 * with no checks of its own.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.view.View;

class EffectSaveClick implements View.OnClickListener {

    final EffectEditor editor;

    EffectSaveClick(EffectEditor effectEditor) {
        this.editor = effectEditor;
    }

    public void onClick(View view) {
        this.editor.effectSave();
    }
}
