package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleChooser1ItemClick implements AdapterView.OnItemClickListener {

    final ActStyleChooser1 chooser;

    StyleChooser1ItemClick(ActStyleChooser1 actStyleChooser1) {
        this.chooser = actStyleChooser1;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frames = CollageApplication.shapeDrawables;
        Intent intent = new Intent();
        intent.putExtra("type", StickerResources1.drawableIds);
        // The position must be below CollageApplication.shapeDrawables.length, or
        // ArrayIndexOutOfBoundsException is thrown. The list must not offer more items than that.
        intent.putExtra("frame", frames[position]);
        intent.setClass(this.chooser, ActStickerPath1.class);
        this.chooser.startActivity(intent);
    }
}
