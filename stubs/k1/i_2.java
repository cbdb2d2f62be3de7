// Stands for: androidx.compose.foundation.layout.Arrangement: a = Start, c = Top, d = Center, e = SpaceBetween,
// g(dp) = spacedBy(dp) (the readable names stand for the same values).
package k1;

public final class i_2 {
    public static final f_2 a = new f_2("Start", 0, true, null), c = new f_2("Top", 0, false, null),
            d = new f_2("Center", 0, true, null), e = new f_2("SpaceBetween", 0, true, null),
            b = new f_2("End", 0, true, null), f = new f_2("Bottom", 0, false, null);
    public static final f_2 defaultArrangement = a, ROW_DEFAULT = a, COLUMN_TOP = c, Start = a, START = a, start = a, Top = c, TOP = c, top = c, Center = d, SpaceBetween = e;

    /** spacedBy(space) */
    public static f_2 g(float space) { return new f_2(space, true, null); }

    public static f_2 spacedBy(float space) { return g(space); }

    public static f_2 dp(float space) { return g(space); }
}
