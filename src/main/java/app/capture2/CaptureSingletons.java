package app.capture2;

import coach.tack.app.R;
import lambdas.ComposableLambda;

/**
 * The vision card's shared button contents, each built once with its own group key: the aim
 * button's label and the label of the button that opens the photos kept on this phone.
 */
public final class CaptureSingletons {
    public static final ComposableLambda aimButtonContent = new ComposableLambda(-1781236471, new CaptureDashboardLambdas.TextLabel(R.string.cap_vs_aim), false);
    public static final ComposableLambda photosButtonContent = new ComposableLambda(1520641732, new CaptureDashboardLambdas.TextLabel(R.string.cap_vs_photos_phone), false);

    private CaptureSingletons() {
    }
}
