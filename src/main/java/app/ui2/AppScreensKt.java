package app.ui2;

/**
 * Small state helpers of the app's screens.
 */
public final class AppScreensKt {
    private AppScreensKt() {
    }

    /** Sets a screen flag held in a state. */
    public static void update(z1.r0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
