// Stand-in for the Scheme runtime's ModuleInfo, with the members Screen1 calls.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The registry of module instances, one per class name. */
public class ModuleInfo {
  private static final Map<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object instance) {
    instances.put(instance.getClass().getName(), instance);
  }

  /** The registered instance of the class, or null. */
  public static Object find(String className) {
    return instances.get(className);
  }
}
