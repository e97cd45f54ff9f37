// Stand-in for the Scheme runtime's Format, with the members Screen1 calls.
package gnu.kawa.functions;

/** Scheme's format. */
public class Format {
  /** args[0] is the format; each ~A in it is filled with the display form of the next argument. */
  public static String formatToString(int column, Object... args) {
    String[] pieces = args[0].toString().split("~A", -1);
    StringBuilder text = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++) {
      text.append(args[i]).append(pieces[i]);
    }
    return text.toString();
  }
}
