package shared;

/** The request is for the bundle's origin but not in the bundle: the app fetches url for the WebView. */
public final class ProxyRoute extends RouteDecision {
    public final String url;

    public ProxyRoute(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return "Proxy(" + this.url + ")";
    }
}
