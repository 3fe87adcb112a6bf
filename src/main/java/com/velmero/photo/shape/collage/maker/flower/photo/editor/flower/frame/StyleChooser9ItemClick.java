package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser9ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser9 chooser;

    StyleChooser9ItemClick(ActStyleChooser9 actStyleChooser9) {
        this.chooser = actStyleChooser9;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frames = FrameData3.frames;
        Intent intent = new Intent();
        intent.putExtra("type", FrameResources.frameDrawables);
        // The position must be below frames.length, or ArrayIndexOutOfBoundsException is thrown. The
        // list must not offer more items than FrameData3.frames.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.chooser, ActStickerPath9.class);
        this.chooser.startActivity(intent);
    }
}
