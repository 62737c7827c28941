package com.lanrinex.techardour.flipcard;

import android.app.Fragment;

/**
 * Put into mainContent on every drawer pick. It has no view of its own, so the board stays shown
 * and playable behind it.
 */
public class PreferencesFragment extends Fragment {
}
