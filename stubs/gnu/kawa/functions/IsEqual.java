// Stand-in for part of Kawa (gnu.kawa.functions.IsEqual): Scheme's equal?, structural equality.
package gnu.kawa.functions;

import gnu.math.IntNum;
import java.util.List;
import kawa.standard.Scheme;

public class IsEqual {
    public static boolean apply(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        if (a instanceof Number && b instanceof Number) {
            return IntNum.isExact((Number) a) == IntNum.isExact((Number) b) && Scheme.compare((Number) a, (Number) b) == 0;
        }
        if (a instanceof List && b instanceof List) {
            List<?> x = (List<?>) a;
            List<?> y = (List<?>) b;
            boolean same = x.size() == y.size();
            for (int i = 0; same && i < x.size(); i++) {
                same = apply(x.get(i), y.get(i));
            }
            return same;
        }
        return a != null && a.equals(b);
    }
}
