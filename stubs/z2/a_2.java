// Stand-in for androidx.compose.ui.input.key.Key (value class over the Android key code shifted left 32). Statics:
// b Back, c DirectionUp, d DirectionDown, e DirectionLeft, f DirectionRight, g DirectionCenter, h VolumeUp,
// i VolumeDown, j Tab, k Enter, l Escape, m PageUp, n PageDown, o NumPadEnter. a(x, y) = equals-impl0.
package z2;

public final class a_2 {
    private a_2() {}

    static long key(int code) { return (long) code << 32; }

    public static final long b = key(4), c = key(19), d = key(20), e = key(21), f = key(22), g = key(23), h = key(24), i = key(25),
            j = key(61), k = key(66), l = key(111), m = key(92), n = key(93), o = key(160);

    public static boolean a(long x, long y) { return x == y; }
}
