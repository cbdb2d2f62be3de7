package app.camera;

/**
 * The names DispatchLambda restarts the rudder screen's sections by: the rudder camera section
 * (RudderScreens.RudderScreen) and its status row (RudderScreens.StatusRow).
 */
public final class CameraSections {
    private CameraSections() {
    }

    public static void threeDSection(int changed, z1.n_2 composer) {
        RudderScreens.RudderScreen(changed, composer);
    }

    public static void videoSection(int changed, z1.n_2 composer) {
        RudderScreens.StatusRow(changed, composer);
    }
}
