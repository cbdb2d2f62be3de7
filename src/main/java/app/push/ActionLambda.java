/*
 * Runs one fixed click behaviour per instance, chosen by switchId at construction. Each branch
 * writes flag, calls callback, or both, in a set order.
 */
package app.push;

import cb.j;
import bb.a_2;
import na.q_2;
import z1.r0_2;

/** Click handler shared by several screens; switchId selects how the flag and callback are used. */
public final class ActionLambda extends j implements a_2 {

    public final int switchId;
    public final a_2 callback;
    public final r0_2 flag;

    public ActionLambda(a_2 callback, r0_2 flag, int switchId) {
        super(0);
        this.switchId = switchId;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                // The flag is written before the callback runs, so the callback sees TRUE. Unlike
                // case 1, callback is not null-checked here.
                flag.setValue(Boolean.TRUE);
                callback.invoke();
                return q_2.INSTANCE;
            case 1:
                flag.setValue(Boolean.FALSE);
                a_2 function0 = callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return q_2.INSTANCE;
            case 2:
                r0_2 state = flag;
                // A TRUE flag is only cleared and the callback is skipped; only a FALSE flag
                // reaches the callback. The flag must hold a non-null Boolean.
                if (((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    callback.invoke();
                }
                return q_2.INSTANCE;
            case 3:
                // Case 3 and the default do the same: flag becomes null, then callback runs.
                flag.setValue(null);
                callback.invoke();
                return q_2.INSTANCE;
            default:
                flag.setValue(null);
                callback.invoke();
                return q_2.INSTANCE;
        }
    }
}
