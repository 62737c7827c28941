/*
 * Wins Level3, the last board, and checks that it resets the progress to "level" and opens
 * MainActivity, which then leads a player back to Level1. The controller is kept so the test can
 * destroy the level at the end.
 */
package com.lanrinex.techardour.flipcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Level3Test {

    @Test
    public void theWholeBoardWonSavesLevelAndOpensTheStart() throws Exception {
        // open, unlike start, keeps the controller so the lifecycle can be driven later.
        ActivityController<Level3> controller = Board.open(Level3.class);
        Level3 level = controller.get();
        // Play stops at 150, the score at which this board counts as won.
        Board.play(Board.cards(level), () -> level.score, 150);

        assertEquals("LEVEL3:            Your Score:150", level.getSupportActionBar().getTitle().toString());
        assertEquals("level", SessionManagment.getLevel(level));
        assertTrue(level.dialog.isShowing());
        assertEquals("Congratulations !!!! You Win!!!", level.message.getText().toString());
        assertEquals(MainActivity.class.getName(), Board.nextScreenAfterTheWait(level));
        // Its melody stops and the board closes, so nothing plays on behind the next screen.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(level.player).getState());
        assertTrue(level.isFinishing());
        // Only destroying the level moves its player from STOPPED to END, the state of a released
        // player.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(level.player).getState());
    }
}
