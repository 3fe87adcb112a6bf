package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser3ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser3 chooser;

    StyleChooser3ItemClick(ActStyleChooser3 actStyleChooser3) {
        this.chooser = actStyleChooser3;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frames = FrameData.frames;
        Intent intent = new Intent();
        intent.putExtra("type", StickerConfig3.drawableIds);
        // The position must be below frames.length, or ArrayIndexOutOfBoundsException is thrown. The
        // list must not offer more items than FrameData.frames.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.chooser, ActStickerPath3.class);
        this.chooser.startActivity(intent);
    }
}
