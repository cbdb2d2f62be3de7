// Stands for: androidx.compose.ui.unit.IntSizeKt: a(width, height) = IntSize packed.
package app.camera.consent;

public final class r_2 {
    public static long a(int width, int height) { return ((long) width << 32) | (height & 0xffffffffL); }
}
