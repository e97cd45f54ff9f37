// Stand-in for the Scheme runtime's Symbol, with the members Screen1 calls.
package gnu.mapping;

/** A named symbol; its name is also its text form. */
public class Symbol {
  protected final String name;

  public Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
