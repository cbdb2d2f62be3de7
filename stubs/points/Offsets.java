// Stands for: androidx.compose.ui.geometry.OffsetKt: pack(x, y) = Offset(x, y) packed.
package points;

public final class Offsets {
    public static long pack(float x, float y) { return q2.c_2.pack(x, y); }
}
