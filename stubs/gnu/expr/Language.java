// Stand-in for the Scheme runtime's Language, with the members Screen1 calls.
package gnu.expr;

/** A language the runtime evaluates; setDefaults makes one the default. */
public abstract class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
