/*
 * Builds MainActivity for each saved progress and checks which level it opens and that it
 * finishes. Nothing is saved before the first call, so the default progress opens Level1; each
 * later call saves the progress first and builds a fresh activity that reads it.
 */
package com.lanrinex.techardour.flipcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensTheLevelThatTheSavedProgressReachesAndFinishes() {
        assertOpens(Level1.class);
        SessionManagment.setLevel(RuntimeEnvironment.getApplication(), "level2");
        assertOpens(Level2.class);
        SessionManagment.setLevel(RuntimeEnvironment.getApplication(), "level3");
        assertOpens(Level3.class);
    }

    private static void assertOpens(Class<?> level) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(level.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
