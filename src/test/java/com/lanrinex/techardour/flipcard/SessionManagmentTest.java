/*
 * Checks that SessionManagment reports "level" before anything is saved and the saved value
 * afterwards, both read through the same application context.
 */
package com.lanrinex.techardour.flipcard;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagmentTest {

    @Test
    public void progressIsLevelUntilSetAndThenWhatWasSet() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("level", SessionManagment.getLevel(context));
        SessionManagment.setLevel(context, "level3");
        assertEquals("level3", SessionManagment.getLevel(context));
    }
}
