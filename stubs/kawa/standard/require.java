// Stand-in for the Scheme runtime's require, with the members Screen1 calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Finds a module by class name: its registered instance, else a new one that is registered. */
public class require {
  public static Object find(String className) throws ReflectiveOperationException {
    Object instance = ModuleInfo.find(className);
    if (instance == null) {
      instance = Class.forName(className).getDeclaredConstructor().newInstance();
      ModuleInfo.register(instance);
    }
    return instance;
  }
}
