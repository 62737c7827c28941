package com.lanrinex.techardour.flipcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

    private static void assertWentHome(Activity level, MediaPlayer player) {
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        Intent home = shadowOf(level).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }

    @Test
    public void rotationKeepsTheBoardAndItsFirstPick() {
        ActivityController<Level2> controller2 = Board.open(Level2.class);
        controller2.get().ib1.performClick();
        assertRotationKeeps(controller2, controller2.get().store1);
        ActivityController<Level3> controller3 = Board.open(Level3.class);
        controller3.get().ib1.performClick();
        assertRotationKeeps(controller3, controller3.get().store1);
    }

    private static void assertRotationKeeps(ActivityController<? extends Activity> controller, TextView store1) {
        ShadowToast.reset();
        Activity before = controller.get();
        Configuration turned = new Configuration(before.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = before.getResources().getConfiguration().screenHeightDp;
        turned.screenHeightDp = before.getResources().getConfiguration().screenWidthDp;
        controller.configurationChange(turned);

        assertSame(before, controller.get());
        assertEquals("ib1", store1.getText().toString());
        assertEquals("configure", ShadowToast.getTextOfLatestToast());
    }
}
