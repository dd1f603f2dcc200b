// Stand-in for part of Kawa (gnu.kawa.functions.AddOp): + and - on numbers; integers stay integers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp(1);
    public static final AddOp $Mn = new AddOp(-1);

    private final int sign;

    private AddOp(int sign) {
        this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
        boolean exact = true;
        for (Object arg : args) {
            exact &= IntNum.isExact((Number) arg);
        }
        long exactSum = 0;
        double sum = 0;
        for (int i = 0; i < args.length; i++) {
            // (- x) negates x; otherwise only the arguments after the first are subtracted
            int factor = i == 0 && args.length > 1 ? 1 : sign;
            exactSum += factor * ((Number) args[i]).longValue();
            sum += factor * ((Number) args[i]).doubleValue();
        }
        return exact ? IntNum.make(exactSum) : DFloNum.make(sum);
    }
}
