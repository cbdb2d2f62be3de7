package shared;

/** The request is not the bundle's: the WebView loads it itself. */
public final class PassThroughRoute extends RouteDecision {
    public static final PassThroughRoute INSTANCE = new PassThroughRoute();

    private PassThroughRoute() {
    }

    @Override
    public final String toString() {
        return "PassThrough";
    }
}
