package app.capture2;

/** Shared composable lambda of the capture screen: the empty content slot (draws nothing). */
public final class CaptureComposables {
    public static final h2.b_2 emptyContent = new h2.b_2(1027342951, new CaptureDashboardLambdas.TextLabel(0), false);

    private CaptureComposables() {
    }
}
