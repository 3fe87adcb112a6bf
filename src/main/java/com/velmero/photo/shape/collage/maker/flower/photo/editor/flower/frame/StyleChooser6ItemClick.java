package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser6ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser6 chooser;

    StyleChooser6ItemClick(ActStyleChooser6 actStyleChooser6) {
        this.chooser = actStyleChooser6;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frames = ButtonIdMap.frames;
        Intent intent = new Intent();
        intent.putExtra("type", StickerConfig6.drawableIds);
        // The position must be below frames.length, or ArrayIndexOutOfBoundsException is thrown. The
        // list must not offer more items than ButtonIdMap.frames.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.chooser, ActStickerPath6.class);
        this.chooser.startActivity(intent);
    }
}
