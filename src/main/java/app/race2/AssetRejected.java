package app.race2;

/** The answer of {@link AssetResolver#resolveAsset} for a request that is not served. */
public final class AssetRejected implements Marker4 {
    public static final AssetRejected INSTANCE = new AssetRejected();

    private AssetRejected() {
    }

    @Override
    public String toString() {
        return "Rejected";
    }
}
