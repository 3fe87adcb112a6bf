package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser2ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser2 chooser;

    StyleChooser2ItemClick(ActStyleChooser2 actStyleChooser2) {
        this.chooser = actStyleChooser2;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frames = FrameLayoutData.frames;
        Intent intent = new Intent();
        intent.putExtra("type", StickerConfig2.drawableIds);
        // The position must be below frames.length, or ArrayIndexOutOfBoundsException is thrown. The
        // list must not offer more items than FrameLayoutData.frames.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.chooser, ActStickerPath2.class);
        this.chooser.startActivity(intent);
    }
}
