// Stand-in for the Scheme runtime's string library, with the members Screen1 calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;

/** string-append and string=?. */
public class strings extends ModuleBody {
  /** (string-append s ...), any number of strings; the arity packs minimum 0 and no maximum (-1). */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

  public static final Procedure string$Eq$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return args[0].toString().equals(args[1].toString()) ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  public static String stringAppend(Object[] args) {
    StringBuilder text = new StringBuilder();
    for (Object arg : args) {
      text.append((CharSequence) arg);
    }
    return text.toString();
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
  }
}
