/*
 * Loads a Typeface by first reading the path as a file on disk. If that throws, it retries the
 * same string as a path inside the app's assets. Null means both attempts failed, so callers must
 * handle a null result.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceLoader {
    public static Typeface loadTypeface(Context context, String path) {
        try {
            return Typeface.createFromFile(path);
        } catch (Exception ignored) {
            try {
                return Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception ignoredAgain) {
                return null;
            }
        }
    }
}
