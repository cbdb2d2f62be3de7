// Stands for android.os.Build.VERSION.SDK_INT as read by the emoji glyph checker.
package glyphs;

public final class PlatformLevel {
    public static final int current = android.os.Build.VERSION.SDK_INT;

    private PlatformLevel() {}
}
