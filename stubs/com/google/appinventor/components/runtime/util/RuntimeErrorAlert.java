// Stand-in for the components runtime's RuntimeErrorAlert, with the members Screen1 uses.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows a runtime error. */
public final class RuntimeErrorAlert {
  private RuntimeErrorAlert() {
  }

  /** An alert whose one button closes the activity. */
  public static void alert(Activity activity, String message, String title, String buttonText) {
    new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> activity.finish())
        .show();
  }
}
