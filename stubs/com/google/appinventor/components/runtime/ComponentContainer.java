// Stand-in for the components runtime's containers: what a component is built in.
package com.google.appinventor.components.runtime;

/** Holds components: the form they belong to, and where their views go. */
public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
