package app.race2;

import h2.ComposableLambda;

/**
 * Two composable keys, built once at class initialization.
 */
public abstract class StateKeys {
    public static final ComposableLambda primaryKey;
    public static final ComposableLambda secondaryKey;

    static {
        TackScreenContent tackScreenContent = TackScreenContent.TILT_HINT;
        // The key for the tilt hint and the tilt setting screens.
        primaryKey = new ComposableLambda(1078829795, tackScreenContent, false);
        secondaryKey = new ComposableLambda(-1977076161, TackScreenContent.TILT_SET, false);
    }
}
