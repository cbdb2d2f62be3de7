// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults: a = INSTANCE, d(focusedBorder, unfocusedBorder,
// text, cursor, composer, mask) = colors(..).
package w1;

public final class e3_2 {
    public static final e3_2 a = new e3_2();

    private e3_2() {}

    public static r5_2 d(long c1, long c2, long c3, long c4, Object composer, int mask) { return new r5_2(c1, c2, c3, c4); }
}
