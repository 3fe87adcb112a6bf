/*
 * Opens the share and delete screen for the tapped creation. It passes the path both in a static
 * field and as the imgPath extra, then refreshes the creations list.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CreationItemClickListener implements AdapterView.OnItemClickListener {
    final ActCreation activity;

    CreationItemClickListener(ActCreation creation) {
        activity = creation;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, ActShareDelete.class);
        // position indexes activity.items directly, so the list must match what the adapter shows.
        ActShareDelete.imagePath = this.activity.items.get(position).getPath();
        intent.putExtra("imgPath", this.activity.items.get(position).getPath());
        this.activity.startActivity(intent);
        this.activity.refresh();
    }
}
