/*
 * Opens and empties the SharedPreferences files that hold browser sign-in sessions, each named by
 * a fixed prefix plus a caller-given suffix.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

public final class BrowserSessionStore {
  public static final BrowserSessionStore INSTANCE = new BrowserSessionStore();
  public static BrowserSessionStore sharedInstance;

  /**
   * Removes every key present at call time through one editor and applies once; an empty file just
   * applies no changes.
   */
  public static void clearPreferences(SharedPreferences sharedPreferences) {
    SharedPreferences.Editor edit = sharedPreferences.edit();
    Iterator<String> it = sharedPreferences.getAll().keySet().iterator();
    while (true) {
      if (!it.hasNext()) {
        edit.apply();
        return;
      }
      edit.remove(it.next());
    }
  }

  public static final SharedPreferences getBrowserSignInPrefs(Context context, String str) {
    return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + str, 0);
  }
}
