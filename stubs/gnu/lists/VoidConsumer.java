// Stand-in for the Scheme runtime's VoidConsumer, with the members Screen1 calls.
package gnu.lists;

/** A consumer that discards whatever it is given. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
