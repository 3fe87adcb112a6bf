package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.os.Environment;

/**
 * Folders the editors create when they open. The temp folder holds flipped and filtered photos
 * and is deleted when an editor closes.
 */
public class AppPaths {

    /** Set once an editor has opened. */
    public static boolean initialized = false;

    public static String cacheDir = Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.folderName;

    public static String tempDir = cacheDir + "/temp";
}
