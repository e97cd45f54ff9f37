// Stand-in for the Scheme runtime's Format, with the members Screen1 calls.
package gnu.kawa.functions;

/** Scheme's format. */
public class Format {
  /** args[0] is the format; each ~A in it is filled with the display form of the next argument. */
  public static String formatToString(int column, Object... args) {
    String format = args[0].toString();
    StringBuilder text = new StringBuilder();
    int from = 0;
    for (int next = 1, at; (at = format.indexOf("~A", from)) >= 0; next++) {
      text.append(format, from, at).append(args[next]);
      from = at + 2;
    }
    return text.append(format.substring(from)).toString();
  }
}
