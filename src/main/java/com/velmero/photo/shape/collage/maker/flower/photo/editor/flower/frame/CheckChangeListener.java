/*
 * Stores each checkbox toggle in the adapter's shared checked-state map.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final ImageGridAdapter adapter;

    CheckChangeListener (ImageGridAdapter adp) {
        adapter = adp;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The tag must hold an Integer position; a missing or non-Integer tag makes this throw.
        adapter.checkedStates.put((Integer) compoundButton.getTag(), isChecked);
    }
};
