package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser0ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser0 chooser;

    StyleChooser0ItemClick(ActStyleChooser0 actStyleChooser0) {
        this.chooser = actStyleChooser0;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frames = FrameData2.frames;
        Intent intent = new Intent();
        intent.putExtra("type", StickerDrawableIds.drawableIds);
        // The position must be below frames.length, or ArrayIndexOutOfBoundsException is thrown. The
        // list must not offer more items than FrameData2.frames.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.chooser, ActStickerPath0.class);
        this.chooser.startActivity(intent);
    }
}
