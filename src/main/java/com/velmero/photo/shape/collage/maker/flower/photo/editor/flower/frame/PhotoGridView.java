/*
 * Builds a two-level photo picker. On inflation it walks external storage for folders that
 * directly hold image files, sorts them and shows them in a list, then wires listener helpers that
 * each receive this view. showFolderImages fills imagePaths with one folder's images, newest
 * first, refreshes the grid adapter and swaps the list out for the grid. Both lists are refilled
 * in place and never replaced, so the adapters built over them keep seeing current contents.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The photo picker: the list of albums (the external storage folders that hold images) and,
 * once one is chosen, the grid of its images, newest first.
 */
public class PhotoGridView extends FrameLayout {

    /**
     * Compared against the end of the lowercased file name, so "IMG.JPG" matches but a name with
     * no extension never does.
     */
    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    /**
     * Passed to the ArrayAdapter as its backing list, so it has to stay the same instance.
     */
    final ArrayList albums = new ArrayList();
    /**
     * Cleared and refilled by showFolderImages, so the ImageGridAdapter built over it shows the
     * new paths after notifyDataSetChanged.
     */
    final ArrayList imagePaths = new ArrayList();
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    boolean clickEnabled = true;
    boolean scrolled;
    AbsListView listView;
    PathSelectionListener pathSelectionListener;
    private GridView gridView;
    private ImageGridAdapter gridAdapter;

    public PhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageLoader = ImageLoader.getInstance();
        // Options that cache decoded images in memory and apply EXIF orientation.
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).build();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listView = findViewById(R.id.gallery_albums);
        gridView = findViewById(R.id.gallery_images);
        // The whole storage scan runs synchronously here, so a large tree delays the end of
        // inflation.
        findAlbums(Environment.getExternalStorageDirectory());
        // Sorting is needed because findAlbums adds a folder only after its subfolders, so
        // /DCIM/Camera would otherwise come before /DCIM.
        Collections.sort(albums, new ItemNameComparator(this));
        listView.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, albums));
        listView.setOnItemClickListener(new ItemClickHandler(this));
        listView.setOnScrollListener(new ScrollStateListener(this));
        gridAdapter = new ImageGridAdapter(this, getContext(), imagePaths);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new ItemPathListener(this));
    }

    private static boolean isImage(File file) {
        String name = file.getName().toLowerCase();
        for (String type : IMAGE_TYPES) {
            // The isFile() check keeps out a directory whose name happens to end in an image
            // extension.
            if (file.isFile() && name.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    /** Adds folder and each folder below it (hidden ones aside) that holds an image. */
    private void findAlbums(File folder) {
        File[] files = folder.listFiles();
        // listFiles gives null for a non-directory or an unreadable folder, and that branch then
        // ends without adding anything.
        if (files == null) {
            return;
        }
        boolean hasImage = false;
        for (File file : files) {
            // Only folders are skipped for a leading dot. A hidden image file inside a listed
            // folder still counts.
            if (file.isDirectory() && !file.getName().startsWith(".")) {
                findAlbums(file);
            }
            // Using |= rather than returning early keeps the loop going, so every subfolder is
            // still visited after an image is found.
            hasImage |= isImage(file);
        }
        // A folder whose images sit only in its subfolders is not listed itself; only those
        // subfolders are.
        if (hasImage) {
            albums.add(new ThumbnailItem(folder.getAbsolutePath()));
        }
    }

    /** Marks album position as chosen and scrolls the list to it. */
    static void selectAlbum(PhotoGridView view, int position) {
        view.listView.setItemChecked(position, true);
        // The scroll is posted so it runs on a later pass of the UI queue, after the checked state
        // has been applied.
        view.post(new ScrollToPositionRunnable(view, position));
    }

    /** Shows the images of the folder, newest first, in place of the album list. */
    static void showFolderImages(PhotoGridView view, String folderPath) {
        // Precondition: folderPath must name a readable directory so that listFiles returns an
        // array to sort.
        File[] files = new File(folderPath).listFiles();
        // Sorts by descending lastModified: a file stamped 2000 ms sorts before one stamped 1000
        // ms.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        view.imagePaths.clear();
        for (File file : files) {
            if (isImage(file)) {
                view.imagePaths.add(file.getAbsolutePath());
            }
        }
        view.gridAdapter.notifyDataSetChanged();
        // GONE hides the album list while keeping its adapter and contents, so the folders are not
        // scanned again.
        view.listView.setVisibility(View.GONE);
        view.gridView.setVisibility(View.VISIBLE);
    }
}
