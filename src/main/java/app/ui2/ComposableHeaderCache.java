/*
 * The static initializer builds two h2.b_2 instances, one from TestModeScreens.EMPTY_SCREEN and
 * one from SETTINGS_HEADER, and keeps only the second as headerLambda.
 */
package app.ui2;

/**
 * Cached composable lambdas.
 */
public abstract class ComposableHeaderCache {
    public static final h2.b_2 headerLambda;

    static {
        TestModeScreens testModeScreens = TestModeScreens.EMPTY_SCREEN;
        new h2.b_2(-846860270, testModeScreens, false);
        TestModeScreens testModeScreens2 = TestModeScreens.SETTINGS_HEADER;
        headerLambda = new h2.b_2(-1652691355, testModeScreens2, false);
    }
}
