/*
 * Plays Level1 from a fresh start to its win and checks the hand-off to Level2. A first pair
 * flipped by hand must fail to match, then Board.play takes the score to 50, after which the saved
 * progress, the dialog and the delayed next screen are checked.
 */
package com.lanrinex.techardour.flipcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Level1Test {

    @Test
    public void aNewPlayerWinsTheFirstBoardAndGoesOnToLevel2() throws Exception {
        Level1 level = Board.start(Level1.class);

        level.ib1.performClick();
        level.ib2.performClick();
        assertEquals(R.drawable.level1, Board.face(level.ib1));
        assertEquals(R.drawable.level1, Board.face(level.ib2));
        assertTrue(level.ib1.isEnabled() && level.ib2.isEnabled());
        assertEquals("Not matching", shadowOf(level.t1).getLastSpokenText());

        // Play reads the score field through the lambda after each turn and stops once it reaches
        // 50, the score this test treats as Level1 won.
        Board.play(Board.cards(level), () -> level.score, 50);
        assertEquals("LEVEL1:           Your Score:50", level.getSupportActionBar().getTitle().toString());
        assertEquals("level2", SessionManagment.getLevel(level));
        assertTrue(level.dialog.isShowing());
        assertEquals("Congratulations!!! You done Level1", level.message.getText().toString());
        // This fails if Level2 was opened before the wait, so the win must delay the hand-off.
        assertEquals(Level2.class.getName(), Board.nextScreenAfterTheWait(level));
        // Its melody stops and the board closes, so nothing plays on behind the next screen.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(level.player).getState());
        assertTrue(level.isFinishing());
    }
}
