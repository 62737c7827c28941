/*
 * Checks Level2 and Level3 around lifecycle events: back stops the music and asks for the home
 * screen, and a rotation keeps the same activity and the card picked before it. The Config pins a
 * portrait-sized screen so that the landscape qualifier swaps width and height. Each helper takes
 * the player or text view to check, so one helper serves both levels.
 */
package com.lanrinex.techardour.flipcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void backStopsTheMusicAndAsksForTheHomeScreen() {
        Level2 level2 = Board.start(Level2.class);
        level2.onBackPressed();
        assertWentHome(level2, level2.player);
        Level3 level3 = Board.start(Level3.class);
        level3.onBackPressed();
        assertWentHome(level3, level3.player);
    }

    /**
     * assertEquals on getFlags fails if any flag besides FLAG_ACTIVITY_NEW_TASK is set.
     */
    private static void assertWentHome(Activity level, MediaPlayer player) {
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        Intent home = shadowOf(level).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rotationKeepsTheBoardAndItsFirstPick() {
        ActivityController<Level2> controller2 = Board.open(Level2.class);
        controller2.get().ib1.performClick();
        assertRotationKeeps(controller2, controller2.get().store1);

        // The first rotation left landscape qualifiers in place, so portrait is set again before
        // Level3 starts.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-port");
        ActivityController<Level3> controller3 = Board.open(Level3.class);
        // In portrait every card of Level3 must be fully on screen; a failure names the card by
        // its resource entry name.
        for (ImageButton card : Board.cards(controller3.get())) {
            assertTrue(card.getResources().getResourceEntryName(card.getId()), isWhole(card));
        }
        controller3.get().ib1.performClick();
        assertRotationKeeps(controller3, controller3.get().store1);
        // In landscape the board is taller than the screen: its last card is reached by scrolling.
        ImageButton last = controller3.get().ib30;
        assertFalse(isWhole(last));
        // Passing true asks the scrolling parent to bring the whole card into view at once; idling
        // lets that scroll and layout finish.
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isWhole(last));
    }

    /**
     * A card counts as whole only if part of it is visible and that part is as wide and tall as
     * the card, so a card cut at an edge fails.
     */
    private static boolean isWhole(ImageButton card) {
        Rect shown = new Rect();
        return card.getGlobalVisibleRect(shown)
                && shown.width() == card.getWidth() && shown.height() == card.getHeight();
    }

    private static void assertRotationKeeps(ActivityController<? extends Activity> controller, TextView store1) {
        // Clearing toasts means the latest toast can only come from this rotation.
        ShadowToast.reset();
        Activity before = controller.get();
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land");
        controller.configurationChange();
        // The screen is laid out again at its new size on the next frame.
        shadowOf(Looper.getMainLooper()).idle();

        // The same instance proves the level handled the change itself instead of being recreated,
        // keeping "ib1" in store1 and showing the "configure" toast.
        assertSame(before, controller.get());
        assertEquals("ib1", store1.getText().toString());
        assertEquals("configure", ShadowToast.getTextOfLatestToast());
    }
}
