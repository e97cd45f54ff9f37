// Stand-in for the components runtime's HandlesEventDispatching, with the members Screen1 uses.
package com.google.appinventor.components.runtime;

/** Receives the events registered for it with EventDispatcher. */
public interface HandlesEventDispatching {
  /** Runs the handler of the event, if this dispatcher has one; true when a handler ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
