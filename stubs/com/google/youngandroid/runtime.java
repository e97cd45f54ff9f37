// Stand-in for the blocks runtime, with the members Screen1 uses. Components and globals are
// found by name in the current form: its formEnvironment, globalVarEnvironment and
// formNameSymbol are the screen's own public fields, which Form does not declare.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.Arrays;
import java.util.Objects;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** TRUE only when the REPL (live-testing) host runs the screen; never set by the app. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  public static final Procedure yail$Mnnot = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return args[0] == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  /** Numbers, and text that reads as a number, compare by value; anything else by equality. */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return yailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  public static final Procedure yail$Mnnot$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return yailEqual(args[0], args[1]) ? Boolean.FALSE : Boolean.TRUE;
    }
  };

  /** Loading the runtime makes the form being started the current one. */
  @Override
  public void run() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) throws Throwable {
    return Invoke.invokeMethod(lookupComponent(component), property.getName(), new Object[] { coerce(value, type) });
  }

  public static Object getProperty$1(Object component, Symbol property) throws Throwable {
    return Invoke.invokeMethod(lookupComponent(component), property.getName(), new Object[0]);
  }

  public static Object callComponentMethod(Object component, Symbol method, LList args, LList types) throws Throwable {
    return Invoke.invokeMethod(lookupComponent(component), method.getName(), coerceAll(args, types));
  }

  /** Applies the procedure to the arguments, each coerced to its type; name is the block's. */
  public static Object callYailPrimitive(Procedure procedure, LList args, LList types, String name) throws Throwable {
    Object[] coerced;
    try {
      coerced = coerceAll(args, types);
    } catch (YailRuntimeError error) {
      throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: "
          + Arrays.toString(args.toArray()), "Bad arguments to " + name);
    }
    return procedure.applyN(coerced);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    currentEnvironment("globalVarEnvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = currentEnvironment("globalVarEnvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    currentEnvironment("formEnvironment").put(name, value);
    return null;
  }

  /** Makes the component in its container, binds it by name and sets its properties. */
  public static Object addComponentWithinRepl(Symbol containerName, Object className, Symbol componentName, Object initThunk) throws Throwable {
    addToCurrentFormEnvironment(componentName, Invoke.make.apply2(className, lookupComponent(containerName)));
    return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
  }

  /** A component's event data as a value of the blocks. */
  public static Object sanitizeComponentData(Object data) {
    return data instanceof CharSequence ? data.toString() : data;
  }

  public static Object signalRuntimeError(Object message, String errorType) {
    throw new YailRuntimeError(String.valueOf(message), errorType);
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  private static Environment currentEnvironment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** A component named by a symbol is looked up in the current form; the form's own name is the form. */
  private static Object lookupComponent(Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    if (component == SlotGet.field.apply2($Stthis$Mnform$St, "formNameSymbol")) {
      return $Stthis$Mnform$St;
    }
    return currentEnvironment("formEnvironment").get((Symbol) component);
  }

  private static Object[] coerceAll(LList args, LList types) {
    Object[] values = args.toArray();
    Object[] typeNames = types.toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], (Symbol) typeNames[i]);
    }
    return values;
  }

  /** The value as the type asks: number, text, boolean or any. */
  private static Object coerce(Object value, Symbol type) {
    Object coerced;
    switch (type.getName()) {
      case "number": coerced = toNumber(value); break;
      case "text": coerced = value == null ? null : getDisplayRepresentation(value); break;
      case "boolean": coerced = value instanceof Boolean ? value : null; break;
      default: return value;
    }
    if (coerced == null) {
      throw new YailRuntimeError("Cannot use " + value + " as " + type.getName(), "Coercion Error");
    }
    return coerced;
  }

  /** A number as itself, text that reads as an integer as an exact integer, other numeric text as a Double; else null. */
  private static Number toNumber(Object value) {
    if (value instanceof Number) {
      return (Number) value;
    }
    if (!(value instanceof CharSequence)) {
      return null;
    }
    String text = value.toString().trim();
    try {
      return IntNum.make(Integer.parseInt(text));
    } catch (NumberFormatException notInteger) {
      try {
        return Double.valueOf(text);
      } catch (NumberFormatException notNumber) {
        return null;
      }
    }
  }

  private static boolean yailEqual(Object first, Object second) {
    Number firstNumber = toNumber(first);
    Number secondNumber = toNumber(second);
    if (firstNumber != null && secondNumber != null) {
      return firstNumber.doubleValue() == secondNumber.doubleValue();
    }
    return Objects.equals(first, second);
  }
}
