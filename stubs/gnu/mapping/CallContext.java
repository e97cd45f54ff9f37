// Stand-in for the Scheme runtime's CallContext, with the members Screen1 calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** The per-thread state of a call: where results are written. */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;

  public static CallContext getInstance() {
    return current.get();
  }
}
