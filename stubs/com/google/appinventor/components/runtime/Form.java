// Stand-in for the components runtime's Form, with the members Screen1 uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The Activity a screen extends, and the container of its components. Starting it makes it the
 * active form, lays a vertical root for the components' views and calls $define, which builds the
 * screen.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout root;
  private String appName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    $define();
  }

  /** The form started last. */
  public static Form getActiveForm() {
    return activeForm;
  }

  public abstract void $define();

  /** The stand-in components are ready once built: none has anything left to initialize. */
  public void callInitialize(Object component) {
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    root.addView(component.view);
  }

  /** 1 left, 2 center, 3 right. */
  public void AlignHorizontal(int alignment) {
    root.setGravity(new int[] { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT }[alignment - 1]);
  }

  public void AppName(String name) {
    appName = name;
  }

  public void Title(String title) {
    setTitle(title);
  }
}
