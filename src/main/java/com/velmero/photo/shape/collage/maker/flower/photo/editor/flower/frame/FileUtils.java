/*
 * Recursive deletion helpers for the file system. clearDirectory walks one directory level and
 * removes regular files through deleteFile and subdirectories through deleteDirectory.
 * deleteDirectory clears a directory this way and then removes it. The first failure breaks the
 * loop, and false then travels back up through every level of the recursion.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import java.io.File;

public class FileUtils {
    public static boolean deleteDirectory(String path) {
        // The && short-circuits, so the directory itself is deleted only after clearDirectory has
        // reported that its contents are gone.
        return clearDirectory(path) && new File(path).delete();
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A missing path or a directory returns false. True means a regular file was found and
        // delete was called on it.
        if (!file.isFile() || !file.exists()) {
            return false;
        }
        file.delete();
        return true;
    }

    public static boolean clearDirectory(String path) {
        String dirPath = !path.endsWith(File.separator) ? path + File.separator : path;
        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            boolean success = true;
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    success = deleteFile(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                } else {
                    success = deleteDirectory(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                }
            }
            // An empty directory skips the loop and returns true. For a tree of one file and one
            // empty subfolder, both steps succeed and the result is true.
            return success;
        }
        // A missing path or a plain file ends here, which also makes deleteDirectory return false.
        return false;
    }
}
