// Stand-in for part of Kawa (kawa.standard.Scheme): the language, apply and the number comparisons.
package kawa.standard;

import gnu.expr.Language;
import gnu.math.IntNum;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply proc arg ... list): calls proc with the args and then the list's items. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            List<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
            all.addAll((List<?>) args[args.length - 1]);
            return ((Procedure) args[0]).applyN(all.toArray());
        }
    };

    /** (proc arg ...): calls the first argument with the others. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static final Procedure numLEq = new Compare(true);
    public static final Procedure numGEq = new Compare(false);

    public static Scheme getInstance() {
        return instance;
    }

    /** Compares two numbers by value, exactly when both are integers. */
    public static int compare(Number a, Number b) {
        return IntNum.isExact(a) && IntNum.isExact(b) ? Long.compare(a.longValue(), b.longValue())
                : Double.compare(a.doubleValue(), b.doubleValue());
    }

    /** <= (or >=) over each neighbouring pair of its arguments. */
    private static class Compare extends Procedure {
        private final boolean lessOrEqual;

        Compare(boolean lessOrEqual) {
            this.lessOrEqual = lessOrEqual;
        }

        @Override
        public Object applyN(Object[] args) {
            boolean holds = true;
            for (int i = 1; i < args.length; i++) {
                int order = compare((Number) args[i - 1], (Number) args[i]);
                holds &= lessOrEqual ? order <= 0 : order >= 0;
            }
            return holds ? Boolean.TRUE : Boolean.FALSE;
        }
    }
}
