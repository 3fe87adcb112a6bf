package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser7ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser7 chooser;

    StyleChooser7ItemClick(ActStyleChooser7 actStyleChooser7) {
        this.chooser = actStyleChooser7;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frames = FrameResources7.frames;
        Intent intent = new Intent();
        intent.putExtra("type", StickerConfig7.drawableIds);
        // The position must be below frames.length, or ArrayIndexOutOfBoundsException is thrown. The
        // list must not offer more items than FrameResources7.frames.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.chooser, ActStickerPath7.class);
        this.chooser.startActivity(intent);
    }
}
