/*
 * Robolectric tests for the launcher screen, created fresh from the launcher intent before each
 * test. They check its three image buttons and banner, the interstitial and dance screen behind
 * start, the store intents behind rate and share, and that back opens the exit screen.
 */
package com.draberen.dancebahubali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private Activity start;

    @Before
    public void launch() throws Exception {
        start = Screens.launch().get();
    }

    @Test
    public void launcherOpensStartScreenWithButtonsAndBanner() {
        assertTrue(start instanceof Start_First_Activity);
        Screens.assertButtonsShow(start, R.id.start, R.id.rate, R.id.share_app);
        assertTrue(start.findViewById(R.id.adView) instanceof AdView);
        // Launch alone must log one initialize line naming the banner string resource and one
        // banner load; a count of 1 means neither repeats during setup.
        assertEquals(1, Screens.adLines("initialized: " + start.getString(R.string.banner)));
        assertEquals(1, Screens.adLines("banner loaded"));
    }

    @Test
    public void startShowsInterstitialAndOpensDanceScreen() throws Exception {
        // Start logs the interstitial with the test_full_ad string, not Ad_Global.AD_Full.
        start.findViewById(R.id.start).performClick();
        assertEquals(1, Screens.adLines("interstitial shown: " + start.getString(R.string.test_full_ad)));
        assertTrue(Screens.follow(start) instanceof Animation_Page_Activity);
        // Unlike back, start keeps this screen running under the dance screen.
        assertFalse(start.isFinishing());
    }

    @Test
    public void rateOpensStoreListing() {
        start.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The whole URI is compared as text, so a change to its id must change here too.
        assertEquals("market://details?id=com.example.dancebahubali2", rate.getDataString());
    }

    @Test
    public void shareOffersChooserOfStoreLink() {
        start.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title and the share subject are matched exactly; the text only has to
        // contain the store link.
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Bahubali Animated", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.example.dancebahubali2"));
    }

    @Test
    public void backOpensExitScreenAndFinishes() throws Exception {
        start.onBackPressed();
        // Back opens the exit screen and, unlike start, finishes this one.
        assertTrue(Screens.follow(start) instanceof Exit_Activity);
        assertTrue(start.isFinishing());
    }
}
