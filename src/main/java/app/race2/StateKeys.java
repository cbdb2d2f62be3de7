/*
 * Two static keys built once at class load, one for TILT_HINT and one for TILT_SET content.
 */
package app.race2;

import h2.b_2;

public abstract class StateKeys {
    public static final b_2 primaryKey;
    public static final b_2 secondaryKey;

    static {
        TackScreenContent tackScreenContent = TackScreenContent.TILT_HINT;
        primaryKey = new b_2(1078829795, tackScreenContent, false);
        secondaryKey = new b_2(-1977076161, TackScreenContent.TILT_SET, false);
    }
}
