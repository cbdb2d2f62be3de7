// Stands for: androidx.compose.ui.Alignment.Companion (a0=Start, b0=CenterHorizontally, c0=End, X=Top, Y/Z=CenterVertically,
// T=Center, H=TopStart ...). Each value is a Bias (horizontal and vertical bias -1..1, as BiasAlignment) that is
// at once an Alignment, an Alignment.Horizontal and an Alignment.Vertical, so it fits whichever the caller reads.
package l2;

public final class b_2 {
    public static final class Bias implements g_2, e_2, f_2 {
        public final String name;
        public final float h, v;

        public Bias(String name, float h, float v) { this.name = name; this.h = h; this.v = v; }

        @Override public long a(long size, long space, Object layoutDirection) {
            int w = (int) (space >> 32) - (int) (size >> 32), hh = (int) space - (int) size;
            float x = w / 2f * (1 + (layoutDirection == a4.l_2.Rtl ? -h : h)), y = hh / 2f * (1 + v);
            return ((long) Math.round(x) << 32) | (Math.round(y) & 0xffffffffL);
        }

        @Override public int a(int size, int space, Object layoutDirection) {
            return Math.round((space - size) / 2f * (1 + (layoutDirection == a4.l_2.Rtl ? -h : h)));
        }

        @Override public int a(int size, int space) { return Math.round((space - size) / 2f * (1 + v)); }

        @Override public String toString() { return name; }
    }

    public static final Bias Bottom = new Bias("BottomCenter", 0f, 1f);
    public static final Bias CENTER = new Bias("Center", 0f, 0f);
    public static final Bias CENTER_HORIZONTALLY = new Bias("CenterHorizontally", 0f, 0f);
    public static final Bias CENTER_VERTICAL = new Bias("CenterVertically", 0f, 0f);
    public static final Bias CENTER_VERTICALLY = new Bias("CenterVertically", 0f, 0f);
    public static final Bias Center = new Bias("Center", 0f, 0f);
    public static final Bias CenterHorizontally = new Bias("CenterHorizontally", 0f, 0f);
    public static final Bias CenterVertically = new Bias("CenterVertically", 0f, 0f);
    public static final Bias H = new Bias("TopStart", -1f, -1f);
    public static final Bias Horizontal = new Bias("CenterVertically", 0f, 0f);
    public static final Bias L = new Bias("TopCenter", 0f, -1f);
    public static final Bias M = new Bias("BottomCenter", 0f, 1f);
    public static final Bias Q = new Bias("TopStart", -1f, -1f);
    public static final Bias ROW_DEFAULT_VERTICAL = new Bias("Top", 0f, -1f);
    public static final Bias START = new Bias("Start", -1f, 0f);
    public static final Bias Start = new Bias("Start", -1f, 0f);
    public static final Bias T = new Bias("Center", 0f, 0f);
    public static final Bias TOP = new Bias("Top", 0f, -1f);
    public static final Bias VERTICAL = new Bias("CenterVertically", 0f, 0f);
    public static final Bias TOP_START = new Bias("TopStart", -1f, -1f);
    public static final Bias Top = new Bias("Top", 0f, -1f);
    public static final Bias V = new Bias("CenterStart", -1f, 0f);
    public static final Bias Vertical = new Bias("CenterVertically", 0f, 0f);
    public static final Bias VerticalCenter = new Bias("CenterVertically", 0f, 0f);
    public static final Bias X = new Bias("Top", 0f, -1f);
    public static final Bias Y = new Bias("CenterVertically", 0f, 0f);
    public static final Bias Z = new Bias("CenterVertically", 0f, 0f);
    public static final Bias a0 = new Bias("Start", -1f, 0f);
    public static final Bias b0 = new Bias("CenterHorizontally", 0f, 0f);
    public static final Bias c0 = new Bias("End", 1f, 0f);
    public static final Bias center = new Bias("Center", 0f, 0f);
    public static final Bias centerHorizontally = new Bias("CenterHorizontally", 0f, 0f);
    public static final Bias centerVertically = new Bias("CenterVertically", 0f, 0f);
    public static final Bias start = new Bias("Start", -1f, 0f);
    public static final Bias top = new Bias("Top", 0f, -1f);
    public static final Bias topStart = new Bias("TopStart", -1f, -1f);
    public static final Bias vertical = new Bias("Center", 0f, 0f);
}
