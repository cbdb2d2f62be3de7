package lt.velroren.app.screens;

public final class AnimationDefaults {
    public static final AnimationDefaults INSTANCE = new AnimationDefaults();
    /**
     * Built once at class load and shared by every user.
     */
    public static final cc.j animationSpec = new cc.j(0.75f, 16, 1, true);
    /** Decoded vision frames by file name; read and written only while holding bitmapCacheLock. */
    public static final java.util.HashMap<String, android.graphics.Bitmap> bitmapCache = new java.util.HashMap<>();
    public static final Object bitmapCacheLock = new Object();
}
