// Stand-in for part of Kawa (gnu.kawa.functions.Format): format with ~A directives.
package gnu.kawa.functions;

public class Format {
    /** The format (first of args) with each ~A replaced by the display form of the next argument. */
    public static String formatToString(int column, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            if (format.regionMatches(true, i, "~A", 0, 2)) {
                out.append(next < args.length ? args[next++] : "");
                i++;
            } else {
                out.append(format.charAt(i));
            }
        }
        return out.toString();
    }
}
