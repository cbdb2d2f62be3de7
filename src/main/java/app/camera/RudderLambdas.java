package app.camera;

/**
 * The rudder screen's effect and permission-result callbacks by the names RudderScreens uses:
 * LAUNCH_EFFECT counts the screen as a camera watcher while it is shown (RudderLambda kind 1,
 * whose CleanupTask undoes it), LAUNCHER_RESULT handles the camera permission answer (kind 2).
 */
public final class RudderLambdas {
    public static final RudderLambda LAUNCH_EFFECT = RudderLambda.EFFECT_START;
    public static final RudderLambda LAUNCHER_RESULT = RudderLambda.EFFECT_DISPOSE;

    private RudderLambdas() {
    }
}
