// Stand-in for the components runtime's Button, with the members Screen1 uses.
package com.google.appinventor.components.runtime;

/** A label that can be tapped: a tap fires Click. */
public class Button extends Label {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    textView.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
