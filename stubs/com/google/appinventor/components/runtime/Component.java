// Stand-in for the components runtime's Component, with the members Screen1 uses.
package com.google.appinventor.components.runtime;

/** A part of a screen, visible or not, that can fire events. */
public interface Component {
}
