// Stand-in for the Scheme runtime's Invoke, with the members Screen1 calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** Calls into Java by name: make constructs a class, invokeMethod calls a public method. */
public class Invoke {
  /** (make class-name arg ...): a new instance of the named class, built from the arguments. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        if (constructor.getParameterCount() == constructorArgs.length) {
          try {
            return constructor.newInstance(convert(constructorArgs, constructor.getParameterTypes()));
          } catch (InvocationTargetException exception) {
            throw exception.getCause();
          }
        }
      }
      throw new NoSuchMethodException(args[0] + " has no constructor for " + constructorArgs.length + " arguments");
    }
  };

  /** Calls the public method of that name and argument count, and rethrows what it throws. */
  public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        try {
          return method.invoke(target, convert(args, method.getParameterTypes()));
        } catch (InvocationTargetException exception) {
          throw exception.getCause();
        }
      }
    }
    throw new NoSuchMethodException(target.getClass().getName() + "." + name + " for " + args.length + " arguments");
  }

  /** Numbers become the int or float the parameter takes, and strings become java.lang.String. */
  private static Object[] convert(Object[] args, Class<?>[] types) {
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      converted[i] = types[i] == int.class ? (Object) ((Number) arg).intValue()
          : types[i] == float.class ? (Object) ((Number) arg).floatValue()
          : types[i] == String.class && arg instanceof CharSequence ? arg.toString()
          : arg;
    }
    return converted;
  }
}
