/*
 * Helpers shared by the screen tests. launch resolves the launcher intent through the package
 * manager, open turns an explicit intent into a set-up activity of the class it names, and follow
 * opens what an activity last started, so each test reaches its screen through the app's own
 * navigation. The assertions and adLines read views and the ShadowLog lines tagged "Ads".
 */
package com.draberen.dancebahubali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Opens screens as the app does: from the launcher entry, then from each started intent. */
final class Screens {
    private Screens() {
    }

    /**
     * Uses the manifest's launcher entry rather than a class name, so the tests follow whichever
     * activity is the launcher.
     */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * The intent must name a component: an implicit one gives a null component and a
     * NullPointerException, and asSubclass throws ClassCastException for a class that is not an
     * Activity.
     */
    static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the screen
        // returned is on screen.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the shadow's queue, so calling this twice on
        // one activity opens two different starts.
        return open(shadowOf(from).getNextStartedActivity()).get();
    }

    static void assertButtonsShow(Activity screen, int... ids) {
        for (int id : ids) {
            ImageView button = screen.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertNotNull(button.getDrawable());
        }
    }

    /**
     * Expects exactly one interstitial line with the production full-ad id, so it must run before
     * anything else on that screen logs one.
     */
    static void assertBackOpensStartWithFullAd(Activity screen) throws Exception {
        screen.onBackPressed();
        assertTrue(follow(screen) instanceof Start_First_Activity);
        assertTrue(screen.isFinishing());
        assertEquals(1, adLines("interstitial shown: " + Ad_Global.AD_Full));
    }

    /** Runs what the ads stand-in posted, then counts the logged ad lines that hold text. */
    static int adLines(String text) {
        // Idling first runs callbacks posted to the main looper, such as InterstitialAd's
        // onAdLoaded, so shows made from them are logged before counting.
        shadowOf(Looper.getMainLooper()).idle();
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            // Matching by substring lets a prefix such as "interstitial shown" count the lines for
            // every ad id.
            if (item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }
}
