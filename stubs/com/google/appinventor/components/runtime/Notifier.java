// Stand-in for the components runtime's Notifier, with the members Screen1 uses.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.EditText;

/** Shows nothing until it opens a dialog. */
public class Notifier implements Component {
  private final Form form;

  public Notifier(ComponentContainer container) {
    form = container.$form();
  }

  /** A dialog with a text field: OK fires AfterTextInput with the text, Cancel only closes it. */
  public void ShowTextDialog(String message, String title, boolean cancelable) {
    EditText input = new EditText(form);
    AlertDialog.Builder dialog = new AlertDialog.Builder(form)
        .setTitle(title)
        .setMessage(message)
        .setView(input)
        .setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok,
            (shown, which) -> EventDispatcher.dispatchEvent(this, "AfterTextInput", input.getText().toString()));
    if (cancelable) {
      dialog.setNegativeButton(android.R.string.cancel, null);
    }
    dialog.show();
  }
}
