/*
 * Builds a strip of tappable filter names under a preview and keeps two bitmaps: the loaded photo,
 * which the shown code never changes, and the current result, which the preview shows and saving
 * writes. Each tap runs applyFilter on the loaded photo, so filters replace each other rather than
 * stacking. applyFilter sends two kernel filters to convolve and two tone curves to mapLevels.
 * Every other type goes to transform with a colour matrix from matrixFor. All three read the
 * pixels into an int array and return a new ARGB_8888 bitmap of the same size through toBitmap.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.photo.shape.collage.maker.util.BitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Applies one of the FilterConfig.filters to the photo in "inputpath". Save writes the filtered
 * photo as a PNG in the editors' temp folder and answers RESULT_OK with its path in "savepath".
 * A photo that can't be read is told in a toast and answers cancelled.
 */
public class EffectEditor extends Activity {

    /**
     * Photo as loaded; every filter starts from it.
     */
    private Bitmap original;
    /**
     * Bitmap on screen and the one saved; it starts as the loaded photo, so saving before any tap
     * writes the photo unfiltered.
     */
    private Bitmap filtered;
    private ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        original = BitmapLoader.loadBitmap(this, metrics.widthPixels, metrics.heightPixels, true, null,
                getIntent().getStringExtra("inputpath"));
        if (original == null) {
            Toast.makeText(this, "Photo not found", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            // Returning here skips the layout, so none of the views below exist after a failed
            // load.
            return;
        }
        filtered = original;
        setContentView(R.layout.act_effect);
        preview = findViewById(R.id.effect_image);
        preview.setImageBitmap(filtered);
        LinearLayout strip = findViewById(R.id.effect_filters);
        // Label i shows filterNames[i] and applies filters[i], so the two arrays must stay in the
        // same order and filterNames must be at least as long as filters.
        for (int i = 0; i < FilterConfig.filters.length; i++) {
            final FilterType type = FilterConfig.filters[i];
            TextView label = new TextView(this);
            label.setText(FilterConfig.filterNames[i]);
            label.setTextColor(Color.WHITE);
            label.setPadding(24, 24, 24, 24);
            label.setOnClickListener(view -> {
                // Filtering the loaded photo, not the current result, keeps one filter on at a
                // time; the whole pixel loop runs inside this click handler.
                filtered = applyFilter(original, type);
                preview.setImageBitmap(filtered);
            });
            strip.addView(label);
        }
        findViewById(R.id.effect_save).setOnClickListener(new EffectSaveClick(this));
    }

    void effectSave() {
        File folder = new File(AppPaths.tempDir);
        // If the folder can't be made, opening the stream below throws an IOException and the
        // toast is shown.
        folder.mkdirs();
        File file = new File(folder, "effect_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality of 100; try-with-resources closes the stream
            // before the result is sent.
            filtered.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_SHORT).show();
            // On failure the editor stays open with no result set, so saving can be tried again.
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("savepath", file.getAbsolutePath()));
        finish();
    }

    /** The photo through one filter, as a new bitmap. */
    static Bitmap applyFilter(Bitmap src, FilterType type) {
        // Sharpen, Blur, Gama and Posterize need neighbour pixels or a curve, which a linear
        // colour matrix can't express; every other type goes through matrixFor.
        switch (type) {
            case Sharpen:
                // Centre weight 5 minus the four edge neighbours sums to 1, so flat areas keep
                // their value and edges gain contrast: a pixel of 100 beside four of 80 becomes
                // 500 - 320 = 180.
                return convolve(src, new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0});
            case Blur:
                float ninth = 1f / 9;
                return convolve(src, new float[]{ninth, ninth, ninth, ninth, ninth, ninth, ninth, ninth, ninth});
            case Gama:
                // Exponent 1/1.8 lifts shadows and mid-tones while 0 and 255 stay put: 64 becomes
                // 255 * (64/255)^0.556, about 118.
                return mapLevels(src, v -> (int) Math.round(255 * Math.pow(v / 255.0, 1 / 1.8)));
            case Posterize:
                // Integer division makes four bands: 0-63 to 0, 64-127 to 85, 128-191 to 170,
                // 192-255 to 255.
                return mapLevels(src, v -> v / 64 * 85);
            default:
                return transform(src, matrixFor(type).getArray());
        }
    }

    /**
     * Row layout of a 4x5 matrix: the diagonal holds the red, green and blue gains, the fifth
     * column the offset added to each, and the alpha row passes alpha through.
     */
    private static ColorMatrix scale(float r, float g, float b, float shift) {
        return new ColorMatrix(new float[]{r, 0, 0, 0, shift, 0, g, 0, 0, shift, 0, 0, b, 0, shift, 0, 0, 0, 1, 0});
    }

    /** A look: saturation, then per-channel gain and a brightness shift. */
    private static ColorMatrix look(float saturation, float r, float g, float b, float shift) {
        ColorMatrix matrix = new ColorMatrix();
        // With saturation 0, as Gray and Sepia2 use, each pixel becomes a grey level first;
        // Sepia2's gains of 1.25, 1 and 0.75 then tint that grey warm.
        matrix.setSaturation(saturation);
        matrix.postConcat(scale(r, g, b, shift));
        return matrix;
    }

    private static ColorMatrix matrixFor(FilterType type) {
        switch (type) {
            case Original: return new ColorMatrix();
            // Each output channel mixes all three inputs; white gives red 255 * 1.351, about 345,
            // which transform clamps to 255.
            case Sepia: return new ColorMatrix(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
            case Saturate: return look(2f, 1, 1, 1, 0);
            // Gain 1.5 with shift -64 spreads values around 128: 128 stays 128, 200 becomes 236,
            // and 40 becomes -4, clamped to 0.
            case Contrast: return scale(1.5f, 1.5f, 1.5f, -64);
            case Invert: return new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
            // Only the alpha row differs from identity: alpha is halved, 255 becoming 128 after
            // rounding.
            case Alpha: return new ColorMatrix(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0.5f, 0});
            case Brighten: return scale(1, 1, 1, 40);
            case BoostRed: return scale(1.5f, 1, 1, 0);
            case Adjust: return look(1.2f, 1.05f, 1.05f, 1.05f, 10);
            case Slumber: return look(0.6f, 1.05f, 0.95f, 1.1f, 15);
            case Perpeta: return look(0.8f, 0.9f, 1.05f, 1.15f, 0);
            case Greenish: return scale(0.9f, 1.3f, 0.9f, 0);
            case Expose: return scale(1.4f, 1.4f, 1.4f, 0);
            case EarlyBird: return look(0.7f, 1.2f, 1.05f, 0.8f, 10);
            case Lomo: return look(1.4f, 1.1f, 1.1f, 0.9f, -20);
            case Bluegreen: return scale(0.5f, 1, 1, 0);
            case Sepia2: return look(0, 1.25f, 1.0f, 0.75f, 0);
            case Pop1: return look(1.8f, 1.1f, 1, 1, 0);
            case Pop2: return look(1.8f, 1, 1, 1.1f, 0);
            case RedScale: return new ColorMatrix(new float[]{0.5f, 0.8f, 0.2f, 0, 0, 0.15f, 0.3f, 0.05f, 0, 0,
                    0.05f, 0.1f, 0.05f, 0, 0, 0, 0, 0, 1, 0});
            case Anna1: return look(0.5f, 1.1f, 1, 0.9f, 20);
            case Anna2: return look(0.5f, 0.9f, 1, 1.1f, 20);
            case EarlyBird2: return look(0.6f, 1.25f, 1.1f, 0.75f, 0);
            case Gray: return look(0, 1, 1, 1, 0);
            case Toster: return look(1.2f, 1.3f, 0.95f, 0.8f, 15);
            default:
                // DXeffect1..39: saturation and a tint that step with the number, each its own.
                int n = type.ordinal() - FilterType.DXeffect1.ordinal();
                return look(0.3f + (n % 5) * 0.35f, 0.8f + (n % 3) * 0.2f, 0.8f + (n / 3 % 3) * 0.2f,
                        0.8f + (n / 9 % 3) * 0.2f, (n % 2) * 20 - 10);
        }
    }

    /**
     * Rounds to the nearest integer and pins it to 0..255, so sums that overshoot fit the 8-bit
     * channel: 300.4 gives 255 and -3 gives 0.
     */
    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    /** Applies a 4x5 colour matrix (offsets in 0..255) to every pixel. */
    private static Bitmap transform(Bitmap src, float[] m) {
        int[] pixels = pixels(src);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float r = Color.red(c), g = Color.green(c), b = Color.blue(c), a = Color.alpha(c);
            // Color.argb takes alpha first, so the alpha row (entries 15-19) is the first
            // argument; rows starting at 0, 5 and 10 give red, green and blue.
            pixels[i] = Color.argb(clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]),
                    clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]),
                    clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]),
                    clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]));
        }
        return toBitmap(src, pixels);
    }

    private interface Level {
        int map(int value);
    }

    /**
     * Alpha is copied and one map is used for red, green and blue; results aren't clamped here, so
     * a map must keep 0..255 within 0..255, as the Gama and Posterize maps do.
     */
    private static Bitmap mapLevels(Bitmap src, Level level) {
        int[] pixels = pixels(src);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = Color.argb(Color.alpha(c), level.map(Color.red(c)), level.map(Color.green(c)), level.map(Color.blue(c)));
        }
        return toBitmap(src, pixels);
    }

    /** A 3x3 convolution of the colour channels; edge pixels repeat outwards. */
    private static Bitmap convolve(Bitmap src, float[] kernel) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = pixels(src);
        // A separate output array means each pixel is computed from unfiltered neighbours, not
        // from values this loop has already changed.
        int[] out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int k = 0; k < 9; k++) {
                    // k walks the 3x3 block row by row: k/3 - 1 and k%3 - 1 give offsets -1..1,
                    // and both coordinates are clamped, so at x = 0 the left column reads x = 0
                    // again.
                    int c = in[Math.max(0, Math.min(h - 1, y + k / 3 - 1)) * w + Math.max(0, Math.min(w - 1, x + k % 3 - 1))];
                    r += kernel[k] * Color.red(c);
                    g += kernel[k] * Color.green(c);
                    b += kernel[k] * Color.blue(c);
                }
                // Alpha comes unfiltered from the centre pixel; only colour is convolved.
                out[y * w + x] = Color.argb(Color.alpha(in[y * w + x]), clamp(r), clamp(g), clamp(b));
            }
        }
        return toBitmap(src, out);
    }

    private static int[] pixels(Bitmap src) {
        int[] pixels = new int[src.getWidth() * src.getHeight()];
        // Stride equals width, so pixel (x, y) lands at y * width + x, the index convolve uses.
        src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return pixels;
    }

    private static Bitmap toBitmap(Bitmap src, int[] pixels) {
        // A new bitmap is built from the array, leaving src as it was so the loaded photo can be
        // filtered again.
        return Bitmap.createBitmap(pixels, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
