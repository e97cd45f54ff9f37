// Stand-in for the Scheme runtime's AddOp, with the members Screen1 calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

/** Scheme's +. */
public class AddOp {
  /** Adds its numbers; a sum of exact integers stays exact, any other sum is a Double. */
  public static final Procedure $Pl = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      int exact = 0;
      double sum = 0;
      boolean inexact = false;
      for (Object arg : args) {
        Number number = (Number) arg;
        inexact |= !(number instanceof IntNum);
        exact += number.intValue();
        sum += number.doubleValue();
      }
      return inexact ? (Object) sum : IntNum.make(exact);
    }
  };
}
