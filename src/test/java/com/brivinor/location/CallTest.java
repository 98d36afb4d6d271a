/*
 * Robolectric test of the call screens. The ringing screen loops the default ringtone when one is
 * registered. Accept stops it and opens the dialing screen, whose chronometer runs. Deny, hang-up
 * or destruction finish the screens and release the player.
 */
package com.brivinor.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.brivinor.location.ui.activitys.call.*;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

public class CallTest extends AppTestBase {
    /**
     * Clicks the first view in the window whose text contains the label; found.get(0) throws if
     * nothing matches.
     */
    private static void click(Activity a, String label) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static String name(Activity a) {
        return ((TextView) a.findViewById(R.id.textView5)).getText().toString();
    }

    @Test
    public void ringsThenAcceptOpensTimedCallAndDenyOrHangUpClose() {
        loginAs("13800000001", "1234");
        CallingActivity silent = Robolectric.buildActivity(CallingActivity.class).setup().get(); // no ringtone set
        // With no ringtone there is no player, and deny must still finish the screen.
        assertNull(silent.player);
        click(silent, "拒绝");
        assertTrue(silent.isFinishing());
        // ShadowMediaPlayer only prepares sources it has info for. Registering the default
        // ringtone URI with a 30000 ms length lets the next screens play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo(30000, 0));
        CallingActivity call = Robolectric.buildActivity(CallingActivity.class).setup().get();
        assertEquals("13800000001", name(call));
        assertTrue(call.player.isPlaying() && call.player.isLooping());
        click(call, "接听");
        assertFalse(call.player.isPlaying());
        assertTrue(call.isFinishing());
        // The dialing screen is built from the intent the calling screen started, so it reads the
        // same extras the app passed.
        Intent started = nextStarted();
        assertEquals(DialingActivity.class, startedClass(started));
        System.setProperty("robolectric.areWindowsMarkedVisible", "true"); // on screen: the chronometer runs only then
        DialingActivity dial = Robolectric.buildActivity(DialingActivity.class, started).setup().get();
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        assertEquals("13800000001", name(dial));
        // Advancing the main looper by three seconds ticks the chronometer to 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", ((TextView) dial.findViewById(R.id.chronometer2)).getText().toString());
        click(dial, "挂断");
        assertTrue(dial.isFinishing());
        ActivityController<CallingActivity> left = Robolectric.buildActivity(CallingActivity.class).setup();
        MediaPlayer ringing = left.get().player;
        left.pause().stop().destroy(); // e.g. rotated, or closed by the system
        // Destroying the screen without pressing a button must still release the player, leaving
        // it in END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringing).getState());
        // A ringing screen that is denied stops playback before it finishes.
        CallingActivity denied = Robolectric.buildActivity(CallingActivity.class).setup().get();
        click(denied, "拒绝");
        assertFalse(denied.player.isPlaying());
        assertTrue(denied.isFinishing());
    }
}
