/*
 * Robolectric tests of ActSlash's start, creations and rate buttons and of the screens they lead
 * to. Each check reads the activity that a tap started from the shadow's queue of started intents.
 * The tests also cover how ActStyleChooser's style buttons behave after one of them has already
 * started a chooser, and what happens once the hub is paused and resumed.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ActSlashTest {

    /**
     * Pops the next started intent from the shadow, so each start is seen once and a second call
     * with no new start answers null; otherwise it answers the target class name.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startReachesTheHubAndAStyleButtonItsChooser() {
        ActSlash slash = Robolectric.buildActivity(ActSlash.class).setup().get();
        slash.findViewById(R.id.slash_start).performClick();
        assertEquals(ActStyleChooser.class.getName(), started(slash));
        // A second tap right after the first starts nothing.
        slash.findViewById(R.id.slash_start).performClick();
        assertNull(started(slash));

        ActivityController<ActStyleChooser> controller = Robolectric.buildActivity(ActStyleChooser.class).setup();
        ActStyleChooser hub = controller.get();
        // Runs whatever the hub posted to the main looper during setup before its buttons are
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        hub.findViewById(R.id.style_4).performClick();
        assertEquals(ActStyleChooser4.class.getName(), started(hub));
        // Once style_4 has started its chooser, style_8 starts nothing while the hub stays
        // resumed.
        hub.findViewById(R.id.style_8).performClick();
        assertNull(started(hub));
        // After a pause and resume of the same hub, style_8 starts its chooser.
        controller.pause().resume();
        hub.findViewById(R.id.style_8).performClick();
        assertEquals(ActStyleChooser8.class.getName(), started(hub));
    }

    @Test
    public void myCreationsOpensTheEmptyScreenOrTheCreations() throws Exception {
        ActSlash slash = Robolectric.buildActivity(ActSlash.class).setup().get();
        slash.findViewById(R.id.slash_creations).performClick();
        // With no saved collage, My creations opens ActNoImageSave, whose start button leads on to
        // ActStyleChooser.
        assertEquals(ActNoImageSave.class.getName(), started(slash));

        ActNoImageSave empty = Robolectric.buildActivity(ActNoImageSave.class).setup().get();
        empty.findViewById(R.id.no_image_start).performClick();
        assertEquals(ActStyleChooser.class.getName(), started(empty));

        // Once DCIM/<app name> holds Collage_1.png, the same button opens ActCreation instead.
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + slash.getString(R.string.app_name));
        folder.mkdirs();
        new File(folder, "Collage_1.png").createNewFile();
        slash.findViewById(R.id.slash_creations).performClick();
        assertEquals(ActCreation.class.getName(), started(slash));
    }

    @Test
    public void rateWithNoNetworkOnlyToasts() {
        ActSlash slash = Robolectric.buildActivity(ActSlash.class).setup().get();
        // A null active network makes the device look offline to the rate button.
        shadowOf((ConnectivityManager) slash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        slash.findViewById(R.id.slash_rate).performClick();
        // Offline, the rate button only shows this toast and starts no activity.
        assertEquals("Please check your data connection...", ShadowToast.getTextOfLatestToast());
        assertNull(started(slash));
    }
}
