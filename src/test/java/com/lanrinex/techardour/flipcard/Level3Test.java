package com.lanrinex.techardour.flipcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Level3Test {

    @Test
    public void theWholeBoardWonSavesLevelAndOpensTheStart() throws Exception {
        Level3 level = Board.start(Level3.class);
        Board.play(Board.cards(level), () -> level.score, 150);

        assertEquals("LEVEL3:            Your Score:150", level.getSupportActionBar().getTitle().toString());
        assertEquals("level", SessionManagment.getLevel(level));
        assertTrue(level.dialog.isShowing());
        assertEquals("Congratulations !!!! You Win!!!", level.message.getText().toString());
        assertEquals(MainActivity.class.getName(), Board.nextScreenAfterTheWait(level));
    }
}
