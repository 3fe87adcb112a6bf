/*
 * Adapts a list of resolved activities to list rows. getView inflates the row layout only for a
 * new row, keeps its three child views in a ViewHolder stored as the view's tag, and on every bind
 * fills the icon and label from the PackageManager.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * The apps that take a shared image, each with its icon and title.
 */
public class ShareItemAdapter extends BaseAdapter {

    private final Context context;
    private final List<ResolveInfo> apps;

    public ShareItemAdapter(Context context, List<ResolveInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row; a recycled one gives back the holder set as its tag
        // below, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.d01128, parent, false);
            holder = new ViewHolder(this);
            holder.layout = convertView.findViewById(R.id.share_item_layout);
            holder.imageView = convertView.findViewById(R.id.share_item_icon);
            holder.titleText = convertView.findViewById(R.id.share_item_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PackageManager packageManager = context.getPackageManager();
        // Icon and label are loaded again from the PackageManager on each bind, on the UI thread.
        holder.imageView.setImageDrawable(apps.get(position).loadIcon(packageManager));
        holder.titleText.setText(apps.get(position).loadLabel(packageManager));
        return convertView;
    }
}
