package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches an editor's inline text field. The text is read when it is added, so typing itself
 * needs no action.
 */
class TextChangeWatcher implements TextWatcher {

    final Context context;

    TextChangeWatcher(Context context) {
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
