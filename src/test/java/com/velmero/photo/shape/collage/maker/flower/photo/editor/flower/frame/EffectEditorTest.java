/*
 * Checks EffectEditor's static filters on small two-tone bitmaps against exact pixel values, then
 * runs the screen itself. Picking a filter and saving must return the new file's path, and a
 * missing input must finish the screen as cancelled with a toast.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.LinearLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EffectEditorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The bitmap is 8 by 4 pixels: columns 0 to 3 take left and columns 4 to 7 take right, so the
     * edge lies between columns 3 and 4.
     */
    private static Bitmap twoTone(int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 4; y++) {
                bitmap.setPixel(x, y, x < 4 ? left : right);
            }
        }
        return bitmap;
    }

    /**
     * Pixel (0, 0) is in the left colour, and Invert gives 255 minus each channel, so 255 - 200 =
     * 55 and so on. Gray of (10, 20, 30) at (7, 3) is 2.13 + 14.3 + 2.16, about 18.6, and is
     * expected as 19.
     */
    @Test
    public void colourFiltersGiveTheExpectedPixels() {
        Bitmap photo = twoTone(Color.rgb(200, 100, 50), Color.rgb(10, 20, 30));
        assertEquals(Color.rgb(200, 100, 50), EffectEditor.applyFilter(photo, FilterType.Original).getPixel(0, 0));
        assertEquals(Color.rgb(55, 155, 205), EffectEditor.applyFilter(photo, FilterType.Invert).getPixel(0, 0));
        // Sepia: r = .393*200 + .769*100 + .189*50, and so on, capped at 255.
        assertEquals(Color.rgb(165, 147, 114), EffectEditor.applyFilter(photo, FilterType.Sepia).getPixel(0, 0));
        // Gray: the luminance .213 r + .715 g + .072 b in every channel.
        assertEquals(Color.rgb(19, 19, 19), EffectEditor.applyFilter(photo, FilterType.Gray).getPixel(7, 3));
    }

    @Test
    public void blurSoftensAnEdgeAndSharpenSteepensIt() {
        Bitmap photo = twoTone(Color.rgb(100, 100, 100), Color.rgb(150, 150, 150));
        // The values match a 3 by 3 mean: at column 3, (100 + 100 + 150) / 3 is about 116.7 and
        // gives 117; at column 4, (100 + 150 + 150) / 3 is about 133.3 and gives 133; column 0
        // sees only 100s.
        Bitmap blurred = EffectEditor.applyFilter(photo, FilterType.Blur);
        assertEquals(Color.rgb(117, 117, 117), blurred.getPixel(3, 1));
        assertEquals(Color.rgb(133, 133, 133), blurred.getPixel(4, 1));
        assertEquals(Color.rgb(100, 100, 100), blurred.getPixel(0, 1));
        // The values match a centre weight of 5 less the four neighbours: 5 × 100 - (100 + 100 +
        // 100 + 150) = 50 and 5 × 150 - (100 + 150 + 150 + 150) = 200; column 7 stays 150.
        Bitmap sharpened = EffectEditor.applyFilter(photo, FilterType.Sharpen);
        assertEquals(Color.rgb(50, 50, 50), sharpened.getPixel(3, 1));
        assertEquals(Color.rgb(200, 200, 200), sharpened.getPixel(4, 1));
        assertEquals(Color.rgb(150, 150, 150), sharpened.getPixel(7, 1));
    }

    @Test
    public void saveAnswersThePathOfTheFilteredPhoto() throws Exception {
        File input = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(input)) {
            twoTone(Color.rgb(200, 100, 50), Color.WHITE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectEditor.class)
                .putExtra("inputpath", input.getAbsolutePath());
        EffectEditor editor = Robolectric.buildActivity(EffectEditor.class, intent).setup().get();
        LinearLayout strip = editor.findViewById(R.id.effect_filters);
        // The test expects 68 children and clicks child FilterType.Invert.ordinal(), relying on
        // the strip following the enum's order.
        assertEquals(68, strip.getChildCount());
        strip.getChildAt(FilterType.Invert.ordinal()).performClick();
        editor.findViewById(R.id.effect_save).performClick();

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String saved = shadowOf(editor).getResultIntent().getStringExtra("savepath");
        Bitmap result = BitmapFactory.decodeFile(saved);
        assertEquals(Color.rgb(55, 155, 205), result.getPixel(0, 0));
        // The white right half inverts to black, which is checked at the top-right pixel.
        assertEquals(Color.BLACK, result.getPixel(result.getWidth() - 1, 0));
    }

    /**
     * A path with no file behind it must make the editor finish during setup with RESULT_CANCELED
     * and a toast.
     */
    @Test
    public void aMissingPhotoIsToldAndAnswersCancelled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectEditor.class)
                .putExtra("inputpath", folder.getRoot() + "/gone.png");
        EffectEditor editor = Robolectric.buildActivity(EffectEditor.class, intent).setup().get();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertEquals("Photo not found", ShadowToast.getTextOfLatestToast());
    }
}
