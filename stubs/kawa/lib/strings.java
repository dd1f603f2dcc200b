// Stand-in for part of Kawa (kawa.lib.strings): string-append, string-length and string=?.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.math.IntNum;

public class strings extends ModuleBody {
    static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);
    public static final ModuleMethod string$Mnlength = new ModuleMethod($instance, 2, "string-length", 4097);
    public static final ModuleMethod string$Eq$Qu = new ModuleMethod($instance, 3, "string=?", -4094);

    public static FString stringAppend(Object... texts) {
        StringBuilder joined = new StringBuilder();
        for (Object text : texts) {
            // Any object is appended by its text, whereas Kawa's string-append accepts only
            // strings.
            joined.append(text);
        }
        return new FString(joined.toString());
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
        case 1:
            return stringAppend(args);
        case 2:
            return IntNum.make(((CharSequence) args[0]).length());
        case 3:
            boolean equal = true;
            for (int i = 1; i < args.length; i++) {
                // Arguments compare by their text with no type check, unlike Kawa's string=?.
                equal &= args[i].toString().equals(args[0].toString());
            }
            return equal ? Boolean.TRUE : Boolean.FALSE;
        default:
            return super.applyN(method, args);
        }
    }
}
