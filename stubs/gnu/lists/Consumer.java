// Stand-in for the Scheme runtime's Consumer, with the members Screen1 calls.
package gnu.lists;

/** Receives the values that a module body writes out. */
public interface Consumer {
  void writeObject(Object value);
}
