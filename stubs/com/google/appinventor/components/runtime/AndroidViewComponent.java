// Stand-in for the components runtime's visible components: a component shown by an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A component shown by a view, added to its container when built. */
public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    container.$add(this);
  }

  public void Width(int width) {
    view.getLayoutParams().width = size(width, form.getResources().getDisplayMetrics().widthPixels);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = size(height, form.getResources().getDisplayMetrics().heightPixels);
    view.requestLayout();
  }

  /** -1 automatic, -2 fill parent, -1000 - p is p percent of the screen, else pixels. */
  private static int size(int value, int screen) {
    return value <= -1000 ? screen * (-1000 - value) / 100
        : value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : value;
  }
}
