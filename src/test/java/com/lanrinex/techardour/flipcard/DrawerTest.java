/*
 * Drives the navigation drawer of Level2 and Level3 through Robolectric. Each test starts a level
 * with Board, picks rows of navList through pick, and checks what the pick leaves behind: the next
 * started activity, the latest dialog, the fragment in mainContent and the checked row. Rows 0 to
 * 2 are level rows, whose outcome depends on the progress saved with SessionManagment; rows 3 to 6
 * hand addresses to other apps. getNextStartedActivity removes the intent it returns, so each pick
 * is checked right after it.
 */
package com.lanrinex.techardour.flipcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The store address that row 3 views and row 4 shares as plain text.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.lanrinex.techardour.flipcard";
    /**
     * Texts a refused level row puts in the dialog's txt_dia view, compared word for word.
     */
    static final String DONE = "You have done this Level";
    static final String NOT1 = "You did not complete Level1";
    static final String NOT2 = "You did not complete Level2";

    /** For each saved progress, what the rows Level1, Level2 and Level3 do: a screen or a message. */
    static final Object[][] LEVEL_ROWS = {
        {"level", Level1.class, NOT1, NOT1},
        {"level2", DONE, Level2.class, NOT2},
        {"level3", DONE, DONE, Level3.class},
    };

    @Test
    public void levelRowsOpenWhatTheProgressReachesAndExplainTheRest() {
        // Every progress is tried on both screens, so the level rows must behave alike whichever
        // level owns the drawer; the progress is saved before the level starts.
        for (Class<? extends Activity> screen : new Class[] {Level2.class, Level3.class}) {
            for (Object[] rows : LEVEL_ROWS) {
                SessionManagment.setLevel(RuntimeEnvironment.getApplication(), (String) rows[0]);
                Activity level = Board.start(screen);
                for (int row = 0; row < 3; row++) {
                    pick(level, row);
                    // The latest dialog may be one an earlier row showed and dismissed, which is
                    // why a row that opens a screen accepts a dialog that is not showing.
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    Intent next = shadowOf(level).getNextStartedActivity();
                    String where = screen.getSimpleName() + " " + rows[0] + " row " + row;
                    // A Class in the table means that screen opens and no dialog shows; a String
                    // means nothing opens and the dialog shows it. For example, with "level2", row
                    // 0 expects DONE, row 1 opens Level2 and row 2 expects NOT2.
                    if (rows[row + 1] instanceof Class) {
                        assertEquals(where, ((Class<?>) rows[row + 1]).getName(), next.getComponent().getClassName());
                        assertTrue(where, dialog == null || !dialog.isShowing());
                    } else {
                        assertNull(where, next);
                        assertTrue(where, dialog.isShowing());
                        assertEquals(where, rows[row + 1], ((TextView) dialog.findViewById(R.id.txt_dia)).getText().toString());
                        // Dismissing keeps this dialog from counting as shown for the next row.
                        dialog.dismiss();
                    }
                    assertTrue(where, level.getFragmentManager().findFragmentById(R.id.mainContent) instanceof PreferencesFragment);
                    assertEquals(where, row, ((ListView) level.findViewById(R.id.navList)).getCheckedItemPosition());
                }
            }
        }
    }

    @Test
    public void outsideRowsHandTheirAddressesToOtherApps() {
        assertOutsideRows(Board.start(Level2.class), "https://www.facebook.com/ExampleStudio/?fref=ts", "http://www.studio.example");
        assertOutsideRows(Board.start(Level3.class), "https://www.facebook.com/exampledev/?fref=ts", "http://www.devstudio.example");
    }

    private static void assertOutsideRows(Activity level, String facebook, String about) {
        // The table is indexed by row minus 3, so row 3 reads views[0]; row 4 is null because it
        // shares rather than views, through a chooser wrapping an ACTION_SEND.
        String[] views = {STORE, null, facebook, about};
        for (int row = 3; row < 7; row++) {
            pick(level, row);
            Intent next = shadowOf(level).getNextStartedActivity();
            if (views[row - 3] == null) {
                assertEquals(Intent.ACTION_CHOOSER, next.getAction());
                Intent share = next.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, share.getAction());
                assertEquals("text/plain", share.getType());
                assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
            } else {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals(views[row - 3], next.getDataString());
            }
        }
    }

    @Test
    public void theHomeButtonOpensTheDrawer() {
        for (Class<? extends Activity> screen : new Class[] {Level2.class, Level3.class}) {
            Activity level = Board.start(screen);
            DrawerLayout drawer = level.findViewById(R.id.drawerLayout);
            assertFalse(drawer.isDrawerOpen(level.findViewById(R.id.drawerPane)));
            // Home counts as handled only if the level returns true.
            assertTrue(level.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            // The drawer slides as it is drawn; Robolectric draws nothing by itself.
            for (int frame = 0; frame < 100; frame++) {
                // A hundred frames of 16 ms, about 1.6 s of clock, leave the slide time to finish.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                drawer.computeScroll();
            }
            assertTrue(drawer.isDrawerOpen(level.findViewById(R.id.drawerPane)));
        }
    }

    /**
     * The click passes the row's own child view and position; idling the main looper then runs
     * whatever the click posted before the caller checks.
     */
    private static void pick(Activity level, int row) {
        ListView rows = level.findViewById(R.id.navList);
        rows.performItemClick(rows.getChildAt(row), row, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
