/*
 * Checks how Level2 scores a right and a wrong pair and what a won board does: it saves "level3"
 * and opens Level3. Each test starts its own level through Board and reads the score field
 * directly.
 */
package com.lanrinex.techardour.flipcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Level2Test {

    @Test
    public void aPairScoresTenAndStaysFaceUp() {
        Level2 level = Board.start(Level2.class);
        List<ImageButton> cards = Board.cards(level);
        // Stopping at 10 ends play after the first pair found; wrong turns on the way add nothing.
        Board.play(cards, () -> level.score, 10);

        assertEquals("LEVEL2:           Your Score:10", level.getSupportActionBar().getTitle().toString());
        assertEquals("Plus Ten", shadowOf(level.t1).getLastSpokenText());
        int disabled = 0;
        for (ImageButton card : cards) {
            disabled += card.isEnabled() ? 0 : 1;
        }
        // Only the matched pair stays disabled; every card of a wrong turn became tappable again.
        assertEquals(2, disabled);
    }

    @Test
    public void aWrongPairTurnsBothCardsFaceDownAndTappable() {
        Level2 level = Board.start(Level2.class);
        // The first half of the board shows ten different faces.
        level.ib1.performClick();
        level.ib2.performClick();

        for (ImageButton card : new ImageButton[] {level.ib1, level.ib2}) {
            assertEquals(R.drawable.level2, Board.face(card));
            assertTrue(card.isEnabled());
        }
        assertEquals("Not matching", shadowOf(level.t1).getLastSpokenText());
        // A wrong pair costs nothing: the score stays at 0.
        assertEquals(0, level.score);
    }

    @Test
    public void theWholeBoardWonSavesLevel3AndOpensIt() throws Exception {
        Level2 level = Board.start(Level2.class);
        // At ten points a pair, 100 is ten pairs, the whole board of twenty cards.
        Board.play(Board.cards(level), () -> level.score, 100);

        assertEquals("level3", SessionManagment.getLevel(level));
        assertTrue(level.dialog.isShowing());
        assertEquals("Congratulations!!! You done Level2", level.message.getText().toString());
        assertEquals(Level3.class.getName(), Board.nextScreenAfterTheWait(level));
        // Its melody stops and the board closes, so nothing plays on behind the next screen.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(level.player).getState());
        assertTrue(level.isFinishing());
    }
}
