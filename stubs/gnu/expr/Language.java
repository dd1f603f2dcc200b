// Stand-in for part of Kawa (gnu.expr.Language): keeps the language set as the default.
package gnu.expr;

public class Language {
    private static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
