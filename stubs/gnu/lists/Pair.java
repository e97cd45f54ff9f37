// Stand-in for the Scheme runtime's Pair, with the members Screen1 calls.
package gnu.lists;

/** A cons cell: a first element (car) and the rest of the list (cdr). */
public class Pair extends LList {
  Object car;
  Object cdr;

  public Pair(Object car, Object cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public Object getCar() {
    return car;
  }

  public Object getCdr() {
    return cdr;
  }
}
