/*
 * Provides three shared single-argument functions, selected by kind. ZERO ignores a Configuration
 * and returns na.q_2.a, ONE returns false for any d3.b_2, and TWO forwards to h3.l0_2.i.
 */
package app.sync;

import android.content.res.Configuration;

public final class SingletonFunction extends cb.j implements bb.c_2 {
    /**
     * All three instances use arity 1, so each takes exactly one argument.
     */
    public static final SingletonFunction ZERO = new SingletonFunction(1, 0);
    public static final SingletonFunction ONE = new SingletonFunction(1, 1);
    public static final SingletonFunction TWO = new SingletonFunction(1, 2);
    public final int kind;

    public SingletonFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object l(Object value) {
        switch (this.kind) {
            case 0:
                // The cast still runs, so a value that is neither a Configuration nor null throws
                // ClassCastException even though the value is unused.
                Configuration configuration = (Configuration) value;
                return na.q_2.a;
            case 1:
                d3.b_2 item = (d3.b_2) value;
                return Boolean.FALSE;
            default:
                return h3.l0_2.i(value);
        }
    }
}
