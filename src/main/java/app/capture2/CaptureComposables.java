package app.capture2;

import coach.tack.app.R;

/**
 * Shared composable lambdas of the capture screen: the title of the sink details dialog ("where
 * readings go") and the empty content slot (draws nothing).
 */
public final class CaptureComposables {
    public static final h2.b_2 sinkDialogTitle = new h2.b_2(-1218733140, new CaptureDashboardLambdas.TextLabel(R.string.cap_sink_where), false);
    public static final h2.b_2 emptyContent = new h2.b_2(1027342951, new CaptureDashboardLambdas.TextLabel(0), false);

    private CaptureComposables() {
    }
}
