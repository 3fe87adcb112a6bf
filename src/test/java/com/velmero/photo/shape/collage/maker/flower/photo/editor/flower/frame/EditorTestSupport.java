package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * What the editor tests do as a user would: open an editor from its chooser, tap and drag on the
 * canvas, answer the gallery and the effect editor, press dialog buttons.
 */
final class EditorTestSupport {

    private EditorTestSupport() {
    }

    /** Runs the editors' AsyncTasks at once, on the calling thread. */
    static void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the chooser, taps its frame at position, and starts the editor the tap asks for. */
    static <T extends Activity> T openFromChooser(Class<? extends Activity> chooserClass, Class<T> editorClass, int position) {
        Activity chooser = Robolectric.buildActivity(chooserClass).setup().get();
        GridView grid = chooser.findViewById(R.id.style_grid);
        grid.performItemClick(null, position, position);
        Intent open = shadowOf(chooser).getNextStartedActivity();
        assertEquals(editorClass.getName(), open.getComponent().getClassName());
        T editor = Robolectric.buildActivity(editorClass, open).setup().get();
        idle();
        return editor;
    }

    /** A PNG in external storage: left half one colour, right half another. */
    static String photo(String name, int left, int right) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, x < 100 ? left : right);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    static void drag(View view, float x, float y, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** The canvas as the editors save it: drawn into a bitmap of its size. */
    static Bitmap render(View canvas) {
        Bitmap out = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(out));
        return out;
    }

    /** Where a point of the frame image shows on the canvas. */
    static float[] onScreen(StickerCanvasView canvas, float imageX, float imageY) {
        RectF pad = canvas.padding;
        float width = canvas.getResources().getDisplayMetrics().widthPixels - 2 * pad.left;
        float height = canvas.getResources().getDisplayMetrics().heightPixels - 2 * pad.top;
        return new float[]{pad.left + imageX * width / canvas.getImage().getWidth(),
                pad.top + imageY * height / canvas.getImage().getHeight()};
    }

    /** Checks that the activity asked for request code with an intent to target, and answers it. */
    static void answer(Activity activity, Class<?> target, int requestCode, Intent data) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(target.getName(), asked.intent.getComponent().getClassName());
        assertEquals(requestCode, asked.requestCode);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
        idle();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses OK on the colour picker that is showing; it answers its first colour. */
    static void pickerOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
