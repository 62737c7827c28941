/*
 * Stores and reads one level string in the app's default shared preferences, so a value saved by
 * setLevel is what later getLevel calls return.
 */
package com.lanrinex.techardour.flipcard;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SessionManagment {

  static final String SET_LEVEL = "level";

  static SharedPreferences getSharedPreferences(final Context ctx) {
    return PreferenceManager.getDefaultSharedPreferences(ctx);
  }

  public static void setLevel(final Context ctx, String level) {
    final SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
    editor.putString(SET_LEVEL, level);
    // commit writes the change synchronously on the calling thread.
    editor.commit();
  }

  public static String getLevel(final Context ctx) {
    // Before any level is saved, this returns the literal "level", the same text as the key.
    return getSharedPreferences(ctx).getString(SET_LEVEL,"level");
  }
}
