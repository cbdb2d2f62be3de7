package shared;

/**
 * The web bundle shipped in the app's assets: the origin it is served under (scheme and host,
 * for example "https://replay.example"), the folder in the assets, and the files it holds (paths
 * relative to that folder, without the leading slash).
 */
public final class BundleIndex {
    public final String origin;
    public final String assetDir;
    public final java.util.Set<String> files;

    public BundleIndex(String origin, String assetDir, java.util.Set<String> files) {
        this.origin = origin;
        this.assetDir = assetDir;
        this.files = files;
    }
}
