package shared;

/**
 * Where a WebView request of the bundled web app goes: PassThroughRoute (the WebView loads it),
 * LocalRoute (served from the app's assets) or ProxyRoute (fetched by the app for the WebView).
 */
public abstract class RouteDecision {
    RouteDecision() {
    }
}
