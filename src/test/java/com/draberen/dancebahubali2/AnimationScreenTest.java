/*
 * Robolectric tests for the dance screen, reached the way a user reaches it: the start screen is
 * launched, its start button is clicked, and the intent that click starts is opened. Each test
 * taps views, then checks the ShadowMediaPlayer behind screen.demo_Mediaplayer, the animation
 * background, the choice, hover and mute icons, and the lines logged under the "Ads" tag.
 * Ad_Global's flags are static, so tests that change them rely on the @After method to put them
 * back.
 */
package com.draberen.dancebahubali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AnimationScreenTest {
    /**
     * The four arrays are parallel: index i pairs a choice button, its highlighted hover view, its
     * track and its animation drawable, so index 0 is anim1 with sapath and bahu_walk.
     */
    private static final int[] CHOICES = {R.id.anim1, R.id.anim2, R.id.anim3};
    private static final int[] HOVERS = {R.id.anim1_hover, R.id.anim2_hover, R.id.anim3_hover};
    private static final int[] TRACKS = {R.raw.sapath, R.raw.shivgami, R.raw.shiva_music};
    private static final int[] DANCES = {R.drawable.bahu_walk, R.drawable.shivgami_anim, R.drawable.shiv_anim};

    private ActivityController<? extends Activity> controller;
    private Animation_Page_Activity screen;

    @Before
    public void openFromStartScreen() throws Exception {
        // Gives every media source a 60000 ms duration and no preparation delay, so the shadow
        // players can prepare and start whatever track the screen picks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Start_First_Activity start = (Start_First_Activity) Screens.launch().get();
        start.findViewById(R.id.start).performClick();
        controller = Screens.open(shadowOf(start).getNextStartedActivity());
        screen = (Animation_Page_Activity) controller.get();
        // Runs what setup posted to the main looper, then clears the log so the interstitial line
        // from the start button's click is not counted by later adLines checks.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.clear();
    }

    /**
     * These fields are static, so a change made in one test would otherwise carry into the next;
     * they go back to production ids with ads on.
     */
    @After
    public void restoreAdSettings() {
        Ad_Global.isTestAppAds = false;
        Ad_Global.AdStatus = true;
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * The screen may hold a new player after a click, so callers take a fresh shadow each time
     * rather than keeping an old one.
     */
    private ShadowMediaPlayer player() {
        return shadowOf(screen.demo_Mediaplayer);
    }

    /**
     * Walks the three choices in order, with no reset between them, so each pass also checks how
     * the previous choice is left behind.
     */
    @Test
    public void eachDanceChoiceLoopsItsTrackAndAnimation() {
        ShadowMediaPlayer previous = null;
        for (int choice = 0; choice < 3; choice++) {
            screen.findViewById(CHOICES[choice]).performClick();
            // The log is not cleared inside the loop, so a count of 1 on every pass means only one
            // such interstitial line is logged across all three clicks.
            assertEquals(1, Screens.adLines("interstitial shown: " + screen.getString(R.string.test_full_ad)));
            assertEquals(TRACKS[choice], player().getSourceResId());
            assertEquals(State.STARTED, player().getState());
            assertTrue(screen.demo_Mediaplayer.isLooping());
            // The first pass has no earlier player; from the second on, the replaced player must
            // have been released to END.
            if (previous != null) {
                assertEquals(State.END, previous.getState());
            }
            previous = player();
            // The cast means a choice whose background is not an animation list fails here with
            // ClassCastException.
            AnimationDrawable dance = (AnimationDrawable) screen.findViewById(R.id.animation).getBackground();
            assertEquals(DANCES[choice], shadowOf(dance).getCreatedFromResId());
            assertTrue(dance.isRunning());
            // Exactly the chosen index swaps to its hover view; the other two keep their plain
            // buttons.
            for (int other = 0; other < 3; other++) {
                assertEquals(other == choice ? View.GONE : View.VISIBLE, visibility(CHOICES[other]));
                assertEquals(other == choice ? View.VISIBLE : View.GONE, visibility(HOVERS[other]));
            }
            assertEquals(View.VISIBLE, visibility(R.id.unmute));
            assertEquals(View.GONE, visibility(R.id.mute));
        }
    }

    /**
     * A second tap on the current hover view leaves the shadow in IDLE, the state of a reset
     * player, rather than END, and shows the still bahu1 image.
     */
    @Test
    public void tappingHighlightedChoiceStopsMusicAndShowsIdleLook() {
        screen.findViewById(R.id.anim2).performClick();
        screen.findViewById(R.id.anim2_hover).performClick();
        assertEquals(State.IDLE, player().getState());
        for (int choice = 0; choice < 3; choice++) {
            assertEquals(View.VISIBLE, visibility(CHOICES[choice]));
            assertEquals(View.GONE, visibility(HOVERS[choice]));
        }
        assertEquals(R.drawable.bahu1,
                shadowOf(screen.findViewById(R.id.animation).getBackground()).getCreatedFromResId());
    }

    /**
     * Picking anim3 first gives a running player whose shadow is saved, so its release can be
     * checked after the sound button replaces demo_Mediaplayer.
     */
    @Test
    public void soundButtonPlaysJaiHoOnceAfterStoppingTrack() {
        screen.findViewById(R.id.anim3).performClick();
        ShadowMediaPlayer dance = player();
        screen.findViewById(R.id.sound1).performClick();
        assertEquals(State.END, dance.getState());
        assertEquals(R.raw.bahubali_jai_ho, player().getSourceResId());
        assertEquals(State.STARTED, player().getState());
        assertFalse(screen.demo_Mediaplayer.isLooping());
        assertEquals(1, Screens.adLines("interstitial shown: " + screen.getString(R.string.test_full_ad)));
    }

    /**
     * Before any choice there is no player, so unmute changes nothing; once a track plays, unmute
     * sets both channels to 0 and mute sets the left back to 1.
     */
    @Test
    public void muteAndUnmuteSwapIconAndVolumeOnlyWhilePlayerExists() {
        screen.findViewById(R.id.unmute).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.unmute));
        assertEquals(View.GONE, visibility(R.id.mute));
        assertNull(screen.demo_Mediaplayer);

        screen.findViewById(R.id.anim1).performClick();
        screen.findViewById(R.id.unmute).performClick();
        assertEquals(View.GONE, visibility(R.id.unmute));
        assertEquals(View.VISIBLE, visibility(R.id.mute));
        assertEquals(0f, player().getLeftVolume(), 0f);
        assertEquals(0f, player().getRightVolume(), 0f);

        screen.findViewById(R.id.mute).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.unmute));
        assertEquals(View.GONE, visibility(R.id.mute));
        assertEquals(1f, player().getLeftVolume(), 0f);
    }

    /**
     * Each call sets up a separate dance screen, so its creation reads the current Ad_Global flags
     * and network state and logs its own banner line.
     */
    private ViewGroup bannerOfNewScreen() {
        return Robolectric.buildActivity(Animation_Page_Activity.class).setup().get().findViewById(R.id.adView);
    }

    /**
     * With no active network info, screens built afterwards see no connection.
     */
    private void goOffline() {
        ConnectivityManager network = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
    }

    /**
     * Four settings are checked in turn, each on a new screen: production ids, test ids, ads off,
     * then offline with ads on.
     */
    @Test
    public void bannerShowsOnlyOnlineWithAdsOn() {
        ViewGroup banner = screen.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(1, bannerOfNewScreen().getChildCount());
        // A count of 1 with two screens open means only the new screen's line counts; the first
        // screen's line was logged during setup, before ShadowLog.clear.
        assertEquals(1, Screens.adLines("banner loaded: " + Ad_Global.AD_Banner + " 320x50"));

        Ad_Global.isTestAppAds = true;
        bannerOfNewScreen();
        assertEquals(1, Screens.adLines("banner loaded: " + Ad_Global.AD_Banner_ID_TEST + " 320x50"));

        Ad_Global.AdStatus = false;
        assertEquals(View.GONE, bannerOfNewScreen().getVisibility());

        Ad_Global.AdStatus = true;
        goOffline();
        ViewGroup offline = bannerOfNewScreen();
        // Offline differs from ads off: the banner is hidden and also gets no AdView child.
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals(0, offline.getChildCount());
    }

    /**
     * After the shared back check, Get_Full is called three times: online with test ids, offline,
     * and with ads off. A total of 2 shown lines, one from back and one with the test id, means
     * the last two calls log no show.
     */
    @Test
    public void backOpensStartScreenAndShowsFullAd() throws Exception {
        Screens.assertBackOpensStartWithFullAd(screen);

        Ad_Global.isTestAppAds = true;
        Ad_Global.Get_Full(screen);
        assertEquals(1, Screens.adLines("interstitial shown: " + Ad_Global.AD_Full_ID_Test));

        goOffline();
        Ad_Global.Get_Full(screen);
        Ad_Global.AdStatus = false;
        Ad_Global.Get_Full(screen);
        assertEquals(2, Screens.adLines("interstitial shown"));
    }

    /**
     * Pausing, stopping and destroying the screen must release the player, leaving its shadow in
     * END.
     */
    @Test
    public void leavingScreenReleasesTrack() {
        screen.findViewById(R.id.anim1).performClick();
        controller.pause().stop().destroy();
        assertEquals(State.END, player().getState());
    }
}
