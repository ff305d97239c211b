/*
 * Robolectric tests for the exit screen, opened as the app opens it: the start screen is launched,
 * back is pressed there, and the intent that starts is followed. Each test then checks the
 * question and its asset font, or what the yes, no and back actions start, broadcast and finish.
 */
package com.draberen.dancebahubali2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    private Activity exit;

    @Before
    public void openFromStartScreen() throws Exception {
        Activity start = Screens.launch().get();
        start.onBackPressed();
        exit = Screens.follow(start);
    }

    @Test
    public void opensWithQuestionInAssetFontAndButtons() {
        TextView question = exit.findViewById(R.id.exit_detail);
        assertEquals(exit.getString(R.string.exit_question), question.getText().toString());
        // The shadow typeface keeps the name it was created from, which must equal the asset file
        // name, extension included.
        assertEquals("alice_in_world.ttf",
                shadowOf(question.getTypeface()).getFontDescription().getFamilyName());
        Screens.assertButtonsShow(exit, R.id.exit_yes, R.id.exit_no);
    }

    /**
     * Yes must start the home screen, send ACTION_CLOSE as the first broadcast the application
     * sent, and finish this screen.
     */
    @Test
    public void yesGoesHomeBroadcastsCloseAndFinishes() {
        exit.findViewById(R.id.exit_yes).performClick();
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Comparing flags with equality means NEW_TASK must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertEquals("ACTION_CLOSE",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noOpensStartScreenAndFinishes() throws Exception {
        exit.findViewById(R.id.exit_no).performClick();
        assertTrue(Screens.follow(exit) instanceof Start_First_Activity);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backOpensStartScreenAndShowsFullAd() throws Exception {
        Screens.assertBackOpensStartWithFullAd(exit);
    }
}
