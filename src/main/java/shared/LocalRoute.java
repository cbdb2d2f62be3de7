package shared;

/** The request is answered from the app's assets: which file, its MIME type and text encoding (null for binary). */
public final class LocalRoute extends RouteDecision {
    public final String assetPath;
    public final String mimeType;
    public final String encoding;

    public LocalRoute(String assetPath, String mimeType, String encoding) {
        this.assetPath = assetPath;
        this.mimeType = mimeType;
        this.encoding = encoding;
    }

    @Override
    public final String toString() {
        return "Local(" + this.assetPath + ", " + this.mimeType + ")";
    }
}
