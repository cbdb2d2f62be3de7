package lt.velroren.app.screens;

public final class AnimationDefaults {
    public static final AnimationDefaults INSTANCE = new AnimationDefaults();
    /**
     * Built once at class load and shared by every user.
     */
    public static final app.capture.LruCache animationSpec = new app.capture.LruCache(0.75f, 16, 1, true);
    /** Decoded vision frames by file name (animationSpec, the last 60 used); read and written only while holding bitmapCacheLock. */
    public static final app.capture.LruCache bitmapCache = animationSpec;
    public static final Object bitmapCacheLock = new Object();
}
