/*
 * Drives the app end to end under Robolectric, with media players replaced by shadows. setUp gives
 * every data source a duration and records each created player, so playing can check the newest
 * one. open builds whatever activity an intent names, and launcher, listScreen and player chain
 * taps through the start screen, a list screen and the player screen. Tests then check which raw
 * resource plays, player states and which rows show their stop control.
 */
package com.example.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.List;

/** The app used as a person would: from the launcher, through the list screens, into the player. */
@RunWith(RobolectricTestRunner.class)
public class SongAppTest {

    /** Every MediaPlayer the app creates, newest last. */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Each data source gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Recording every created shadow in order lets tests inspect earlier players after newer
        // ones start.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Starts the activity that an intent names, as Android would. */
    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // A started intent carries only its component, so the class is loaded by name and checked
        // to be an Activity.
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().visible();
    }

    private static Activity launcher() throws Exception {
        // The launch intent comes from the manifest's launcher entry, so the test reaches the
        // start screen the way the home screen would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.song");
        return open(launch).get();
    }

    /** Taps a start screen button and opens the list screen it starts. */
    private static Activity listScreen(Activity main, int button) throws Exception {
        main.findViewById(button).performClick();
        // getNextStartedActivity takes the intent the click recorded; open then runs that screen's
        // lifecycle.
        return open(shadowOf(main).getNextStartedActivity()).get();
    }

    private static View row(Activity screen, int position) {
        // Idling runs pending layout and redraws first; getChildAt counts on-screen children, so a
        // position matches its row only while the list sits at its top.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListView) screen.findViewById(R.id.list_animal)).getChildAt(position);
    }

    private static boolean stopShows(Activity screen, int position) {
        return row(screen, position).findViewById(R.id.img_stop).getVisibility() == View.VISIBLE;
    }

    private ShadowMediaPlayer playing() {
        ShadowMediaPlayer last = players.get(players.size() - 1);
        assertEquals(State.STARTED, last.getState());
        return last;
    }

    @Test
    public void launcherOpensEachListScreenWithSevenSongsAndBackFinishesIt() throws Exception {
        Activity main = launcher();
        for (int button : new int[] {R.id.two, R.id.three, R.id.six, R.id.sleep, R.id.baby}) {
            Activity screen = listScreen(main, button);
            assertEquals(7, ((ListView) screen.findViewById(R.id.list_animal)).getCount());
            // Each list screen's returnmath button is expected to finish it.
            screen.findViewById(R.id.returnmath).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void pictureTapPlaysRowAndMarksItAloneStopClearsBoth() throws Exception {
        Activity screen = listScreen(launcher(), R.id.two);
        row(screen, 0).findViewById(R.id.img_icon).performClick();
        ShadowMediaPlayer first = playing();
        assertEquals(R.raw.song1_4, first.getSourceResId());
        assertTrue(stopShows(screen, 0));

        row(screen, 2).findViewById(R.id.img_icon).performClick();
        assertEquals(R.raw.song1_6, playing().getSourceResId());
        // Tapping row 2 released row 0's player, so its shadow has reached END, and only row 2
        // keeps the stop control.
        assertEquals(State.END, first.getState());
        assertTrue(stopShows(screen, 2));
        assertFalse(stopShows(screen, 0));

        row(screen, 2).findViewById(R.id.img_stop).performClick();
        // The stop control both stops and releases, leaving the newest player in END.
        assertEquals(State.END, players.get(players.size() - 1).getState());
        assertFalse(stopShows(screen, 2));
    }

    @Test
    public void babyRowsShowDurationsAndPlayFromPicture() throws Exception {
        Activity screen = listScreen(launcher(), R.id.baby);
        assertEquals("1:55", ((TextView) row(screen, 0).findViewById(R.id.txt_time)).getText());
        row(screen, 1).findViewById(R.id.img_icon).performClick();
        assertEquals(R.raw.song4_2, playing().getSourceResId());
        assertTrue(stopShows(screen, 1));
        assertFalse(stopShows(screen, 0));
    }

    /** Taps a row of a list screen and opens the player it starts. */
    private static ActivityController<? extends Activity> player(Activity screen, int position)
            throws Exception {
        ListView list = screen.findViewById(R.id.list_animal);
        // The id passed equals the position, as getItemId returns; the screen's item listener
        // starts the player.
        list.performItemClick(row(screen, position), position, position);
        return open(shadowOf(screen).getNextStartedActivity());
    }

    private static CharSequence title(Activity player) {
        return ((TextView) player.findViewById(R.id.title)).getText();
    }

    @Test
    public void playerPlaysTappedSongPausesResumesAndReleasesOnBack() throws Exception {
        ActivityController<? extends Activity> controller = player(listScreen(launcher(), R.id.two), 0);
        Activity player = controller.get();
        ShadowMediaPlayer song = playing();
        assertEquals(R.raw.song1_4, song.getSourceResId());
        assertEquals("两只老虎", title(player));

        player.findViewById(R.id.play).performClick();
        assertEquals(State.PAUSED, song.getState());
        player.findViewById(R.id.play).performClick();
        assertEquals(State.STARTED, song.getState());

        // Row 0 is the opening screen's first row, so previous is a no-op: the same player stays
        // started and the title stays.
        player.findViewById(R.id.previous).performClick();
        assertEquals(song, playing());
        assertEquals("两只老虎", title(player));

        player.findViewById(R.id.returnmath).performClick();
        assertTrue(player.isFinishing());
        // finish only marks the activity; driving the controller to destroy runs onDestroy, which
        // releases the song.
        controller.pause().stop().destroy();
        assertEquals(State.END, song.getState());
    }

    @Test
    public void nextPlaysOpeningScreensNextSongAfterAnotherScreenWasOpened() throws Exception {
        Activity main = launcher();
        // Opening the two screen first puts its songs in App.songlist ahead of the three screen's,
        // so the player must locate row 3 among the newest entries and next must play the three
        // screen's following song.
        listScreen(main, R.id.two);
        Activity player = player(listScreen(main, R.id.three), 3).get();
        assertEquals("拔萝卜", title(player));
        player.findViewById(R.id.next).performClick();
        assertEquals(R.raw.song2_5, playing().getSourceResId());
        assertEquals("宝宝巴士主题歌", title(player));
    }
}
