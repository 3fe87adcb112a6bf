package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser8ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser8 chooser;

    StyleChooser8ItemClick(ActStyleChooser8 actStyleChooser8) {
        this.chooser = actStyleChooser8;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frames = FrameResources8.frames;
        Intent intent = new Intent();
        intent.putExtra("type", StickerConfig8.drawableIds);
        // The position must be below frames.length, or ArrayIndexOutOfBoundsException is thrown. The
        // list must not offer more items than FrameResources8.frames.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.chooser, ActStickerPath8.class);
        this.chooser.startActivity(intent);
    }
}
