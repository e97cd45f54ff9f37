// Stand-in for the components runtime's RetValManager: in the phone it hands results back to the
// REPL (live-testing) host, which is not here, so this stand-in only logs what it is given.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
