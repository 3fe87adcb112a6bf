package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser4ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser4 chooser;

    StyleChooser4ItemClick(ActStyleChooser4 actStyleChooser4) {
        this.chooser = actStyleChooser4;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frames = FrameData4.frames;
        Intent intent = new Intent();
        intent.putExtra("type", FrameDrawableIds.drawableIds);
        // The position must be below frames.length, or ArrayIndexOutOfBoundsException is thrown. The
        // list must not offer more items than FrameData4.frames.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.chooser, ActStickerPath4.class);
        this.chooser.startActivity(intent);
    }
}
