package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser5ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser5 chooser;

    StyleChooser5ItemClick(ActStyleChooser5 actStyleChooser5) {
        this.chooser = actStyleChooser5;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frames = ButtonIdMap2.frames;
        Intent intent = new Intent();
        intent.putExtra("type", BorderDrawableIds.drawableIds);
        // The position must be below frames.length, or ArrayIndexOutOfBoundsException is thrown. The
        // list must not offer more items than ButtonIdMap2.frames.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.chooser, ActStickerPath5.class);
        this.chooser.startActivity(intent);
    }
}
