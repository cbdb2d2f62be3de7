// Stand-in for androidx.compose.material3.TextFieldDefaults: INSTANCE, colors(..), minHeight (56dp).
package app.capture3;

public final class FieldDefaults {
    public static final FieldDefaults INSTANCE = new FieldDefaults();
    public static final float minHeight = 56f;

    private FieldDefaults() {}

    public static w1.r5_2 colors(long c1, long c2, long c3, long c4, Object composer, int mask) { return new w1.r5_2(c1, c2, c3, c4); }
}
