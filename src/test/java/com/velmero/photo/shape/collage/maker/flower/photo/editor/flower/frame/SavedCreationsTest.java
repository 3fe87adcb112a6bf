/*
 * Works on the DCIM folder the editors save into, writing red PNGs of chosen widths and
 * modification times. The share screen is checked for which file it shows and at what sample size,
 * what it sends to a chosen app, and how rate behaves with no network. The creations grid is
 * checked for its order, for opening one creation and for deleting it after a confirm. The screens
 * read static fields such as CollageApplication.filePath, ScreenUtil.displayMode,
 * FilterConfig.sampleSize and ActShareDelete.imagePath, which the tests set before building a
 * screen.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SavedCreationsTest {

    private Application app;
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The same folder EditorJourney expects saved collages in; mkdirs makes sure save can
        // write into it.
        folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + app.getString(R.string.app_name));
        folder.mkdirs();
    }

    /**
     * Height is always 10. The width tells files apart once shown, and the last-modified time
     * fixes their order in the creations grid.
     */
    private File save(String name, int width, long modified) throws Exception {
        File file = new File(folder, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    private static int shownWidth(ActShareImage screen) {
        ImageView image = screen.findViewById(R.id.share_image);
        // Reads the width of the bitmap the image view holds, after any down-sampling.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void theShareScreenShowsTheSavedOrChosenCreationAndSendsIt() throws Exception {
        // Collage_1 is 40 wide and Collage_2 is 60 wide, so the shown width tells which file was
        // picked.
        save("Collage_1", 40, 1000);
        File chosen = save("Collage_2", 60, 2000);
        CollageApplication.filePath = "Collage_1";
        ScreenUtil.displayMode = 0;
        FilterConfig.sampleSize = 2;
        // With display mode 0, the screen shows the filePath file at sample size 2, so 40 / 2 =
        // 20.
        assertEquals(20, shownWidth(Robolectric.buildActivity(ActShareImage.class).setup().get()));

        ActShareDelete.imagePath = chosen.getPath();
        // Display mode 1 switches the screen to ActShareDelete.imagePath, and sample size 1 keeps
        // the full 60.
        ScreenUtil.displayMode = 1;
        FilterConfig.sampleSize = 1;
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png");
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        // Registers one app that answers ACTION_SEND of image/png, so the share list has exactly
        // one row.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, mail);
        ActShareImage screen = Robolectric.buildActivity(ActShareImage.class).setup().get();
        assertEquals(60, shownWidth(screen));

        ListView apps = screen.findViewById(R.id.share_list);
        assertEquals(1, apps.getAdapter().getCount());
        // Clicking the row sends ACTION_SEND addressed to that app's component, with the chosen
        // file's URI as EXTRA_STREAM.
        apps.performItemClick(null, 0, 0);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(new ComponentName("org.example.mail", "org.example.mail.Compose"), sent.getComponent());
        assertEquals(Uri.fromFile(chosen), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void rateWithNoNetworkOnlyToasts() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the rate button must show the toast and start nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActShareImage screen = Robolectric.buildActivity(ActShareImage.class).setup().get();
        screen.findViewById(R.id.share_rate).performClick();
        assertEquals("Please check your data connection...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theCreationsOpenOneToShareOrDelete() throws Exception {
        File older = save("Collage_1", 40, 1000);
        File newer = save("Collage_2", 40, 2000);
        ActCreation creations = Robolectric.buildActivity(ActCreation.class).setup().get();
        // Advances the main looper 3 seconds, so loading finishes and the progress dialog is
        // dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(creations.progressDialog.isShowing());
        GridView grid = creations.findViewById(R.id.creation_grid);
        assertEquals(2, grid.getAdapter().getCount());

        // Position 1 is the older file, so the grid lists the newest first.
        grid.performItemClick(null, 1, 1);
        Intent open = shadowOf(creations).getNextStartedActivity();
        assertEquals(ActShareDelete.class.getName(), open.getComponent().getClassName());
        assertEquals(older.getPath(), ActShareDelete.imagePath);

        ActShareDelete one = Robolectric.buildActivity(ActShareDelete.class, open).setup().get();
        one.findViewById(R.id.share_delete_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // No on the confirm dialog keeps both the file and the screen.
        ask.findViewById(R.id.dialogNo).performClick();
        assertTrue(older.exists());
        assertFalse(one.isFinishing());

        one.findViewById(R.id.share_delete_delete).performClick();
        // Yes deletes only the shown file, finishes the screen and shows a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertTrue(one.isFinishing());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        // refresh reloads the grid from the folder, which now holds one file.
        creations.refresh();
        assertEquals(1, grid.getAdapter().getCount());
    }
}
