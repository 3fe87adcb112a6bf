package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the text dialog; the editors turn what it shows into a sticker.
 */
public class TextEditView extends EditText {

    public TextEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
