// Stand-in for androidx.compose.ui.graphics.vector.VectorKt: FILL_TYPE = DefaultFillType (0, NonZero).
package vector;

public final class VectorDefaults {
    private VectorDefaults() {}

    public static final int FILL_TYPE = 0;
}
