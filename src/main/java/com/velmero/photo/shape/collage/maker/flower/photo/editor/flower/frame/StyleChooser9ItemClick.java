package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser9ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser9 chooser;

    StyleChooser9ItemClick(ActStyleChooser9 actStyleChooser9) {
        this.chooser = actStyleChooser9;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int[] frames = FrameData3.frames;
        Intent intent = new Intent();
        intent.putExtra("type", FrameResources.frameDrawables);
        // Position i must be below frames.length, or ArrayIndexOutOfBoundsException is thrown. The
        // list must not offer more items than FrameData3.frames.
        intent.putExtra("frame", frames[i]);
        intent.setClass(this.chooser, ActStickerPath9.class);
        this.chooser.startActivity(intent);
    }
}
