/*
 * Supplies a value through b() chosen by the kind each instance was built with, and the eleven
 * shared instances cover kinds 0 to 10. Kind 0 gives FilmUtils.relayTag, 1 gives Boolean.FALSE, 2
 * gives the current SystemClock.elapsedRealtime(), 3 gives the Integer 1 and 5 gives the Double
 * 0.0, while every other kind gives null.
 */
package app.capture4;

import android.os.SystemClock;

import app.survey2.FilmUtils;
import bb.a_2;
import cb.j;

public final class DefaultValueProvider extends j implements a_2 {
    public static final DefaultValueProvider defaultObject = new DefaultValueProvider(0, 0);
    public static final DefaultValueProvider falseValue = new DefaultValueProvider(0, 1);
    public static final DefaultValueProvider clockValue = new DefaultValueProvider(0, 2);
    public static final DefaultValueProvider oneValue = new DefaultValueProvider(0, 3);
    public static final DefaultValueProvider nullValue = new DefaultValueProvider(0, 4);
    public static final DefaultValueProvider zeroDouble = new DefaultValueProvider(0, 5);
    public static final DefaultValueProvider nullValue2 = new DefaultValueProvider(0, 6);
    public static final DefaultValueProvider nullValue3 = new DefaultValueProvider(0, 7);
    public static final DefaultValueProvider nullValue4 = new DefaultValueProvider(0, 8);
    public static final DefaultValueProvider nullValue5 = new DefaultValueProvider(0, 9);
    public static final DefaultValueProvider nullValue6 = new DefaultValueProvider(0, 10);
    /**
     * Any value outside 0 to 9, such as the 10 of nullValue6, matches no case, reaches the final
     * return and yields null.
     */
    public final int kind;

    public DefaultValueProvider(int n, int n2) {
        super(n);
        this.kind = n2;
    }

    /**
     * Kind 2 reads the clock on every call, so clockValue gives a new time each time; the other
     * kinds do not depend on when they are called.
     */
    public final Object b() {
        switch (this.kind) {
            case 0: {
                return FilmUtils.relayTag;
            }
            case 1: {
                return Boolean.FALSE;
            }
            case 2: {
                return SystemClock.elapsedRealtime();
            }
            case 3: {
                return 1;
            }
            case 4: {
                return null;
            }
            case 5: {
                return 0.0;
            }
            case 6: {
                return null;
            }
            case 7: {
                return null;
            }
            case 8: {
                return null;
            }
            case 9: {
                return null;
            }
        }
        return null;
    }
}
