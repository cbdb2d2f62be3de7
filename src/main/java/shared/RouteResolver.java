package shared;

/**
 * Decides where a WebView request goes. With bypass, for other methods than GET, or for another
 * origin than the bundle's, the WebView loads it; a bundle file is served from the assets (the
 * origin's root is index.html); anything else under the bundle's origin is fetched by the app.
 */
public final class RouteResolver {
    private RouteResolver() {
    }

    public static RouteDecision resolve(String method, String url, BundleIndex index, boolean bypass) {
        if (bypass || index == null || !"GET".equalsIgnoreCase(method) || !isUnderOrigin(url, index.origin)) {
            return PassThroughRoute.INSTANCE;
        }
        String path = url.substring(index.origin.length());
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.isEmpty()) {
            path = "index.html";
        }
        if (index.files.contains(path)) {
            String mime = mimeOf(path);
            String encoding = mime.startsWith("text/") || mime.endsWith("javascript") || mime.endsWith("json")
                    ? "utf-8" : null;
            return new LocalRoute(path, mime, encoding);
        }
        return new ProxyRoute(url);
    }

    private static boolean isUnderOrigin(String url, String origin) {
        if (!url.startsWith(origin)) return false;
        if (origin.endsWith("/") || url.length() == origin.length()) return true;
        char next = url.charAt(origin.length());
        return next == '/' || next == '?' || next == '#';
    }

    private static String mimeOf(String path) {
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        if (lower.endsWith(".html") || lower.endsWith(".htm")) return "text/html";
        if (lower.endsWith(".js") || lower.endsWith(".mjs")) return "application/javascript";
        if (lower.endsWith(".css")) return "text/css";
        if (lower.endsWith(".json")) return "application/json";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".svg")) return "image/svg+xml";
        if (lower.endsWith(".wasm")) return "application/wasm";
        if (lower.endsWith(".glb")) return "model/gltf-binary";
        return "application/octet-stream";
    }
}
