// Stand-in for androidx.compose.material3.Typography: fifteen TextStyles a..o in the library order (displayLarge ..
// labelSmall), their default sizes from the material3 type scale. The constructor is the $default form over the seven
// styles the app gives (headlineMedium, titleLarge, titleMedium, bodyLarge, bodyMedium, labelLarge, labelSmall) and a mask.
// Readable names the callers use (bodySmall, caption, title ...) stand for the same styles.
package w1;

import o3.a0_2;

public final class h6_2 {
    public final a0_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
    public final a0_2 displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall;
    public final a0_2 caption, body, titleStyle, noteStyle, bodyStyle, textStyle, labelStyle, headingStyle, subtitle, title, captionStyle, iconStyle, statusStyle, label, heading, valueStyle, subtitleStyle, display, headline, markStyle;

    /** a TextUnit in sp, packed as the library packs it */
    static long sp(float v) { return (1L << 32) | (Float.floatToRawIntBits(v) & 0xFFFFFFFFL); }

    private static a0_2 style(int size, int line, int weight) {
        return new a0_2(0L, sp(size), new t3.s_2(weight), null, 0L, 0L, sp(line), 16646105 | 32);
    }

    public h6_2() { this(null, null, null, null, null, null, null, -1); }

    /** Typography(headlineMedium, titleLarge, titleMedium, bodyLarge, bodyMedium, labelLarge, labelSmall) with the $default mask (bit set: not given). */
    public h6_2(a0_2 headlineMedium, a0_2 titleLarge, a0_2 titleMedium, a0_2 bodyLarge, a0_2 bodyMedium, a0_2 labelLarge, a0_2 labelSmall, int mask) {
        this.a = style(57, 64, 400);
        this.b = style(45, 52, 400);
        this.c = style(36, 44, 400);
        this.d = style(32, 40, 400);
        this.e = (mask & 16) == 0 && headlineMedium != null ? headlineMedium : style(28, 36, 400);
        this.f = style(24, 32, 400);
        this.g = (mask & 64) == 0 && titleLarge != null ? titleLarge : style(22, 28, 400);
        this.h = (mask & 128) == 0 && titleMedium != null ? titleMedium : style(16, 24, 500);
        this.i = style(14, 20, 500);
        this.j = (mask & 512) == 0 && bodyLarge != null ? bodyLarge : style(16, 24, 400);
        this.k = (mask & 1024) == 0 && bodyMedium != null ? bodyMedium : style(14, 20, 400);
        this.l = style(12, 16, 400);
        this.m = (mask & 4096) == 0 && labelLarge != null ? labelLarge : style(14, 20, 500);
        this.n = style(12, 16, 500);
        this.o = (mask & 16384) == 0 && labelSmall != null ? labelSmall : style(11, 16, 500);
        this.displayLarge = this.a;
        this.displayMedium = this.b;
        this.displaySmall = this.c;
        this.headlineLarge = this.d;
        this.headlineMedium = this.e;
        this.headlineSmall = this.f;
        this.titleLarge = this.g;
        this.titleMedium = this.h;
        this.titleSmall = this.i;
        this.bodyLarge = this.j;
        this.bodyMedium = this.k;
        this.bodySmall = this.l;
        this.labelLarge = this.m;
        this.labelMedium = this.n;
        this.labelSmall = this.o;
        this.caption = this.o;
        this.body = this.k;
        this.titleStyle = this.h;
        this.noteStyle = this.l;
        this.bodyStyle = this.k;
        this.textStyle = this.k;
        this.labelStyle = this.n;
        this.headingStyle = this.g;
        this.subtitle = this.i;
        this.title = this.g;
        this.captionStyle = this.l;
        this.iconStyle = this.m;
        this.statusStyle = this.n;
        this.label = this.m;
        this.heading = this.f;
        this.valueStyle = this.e;
        this.subtitleStyle = this.l;
        this.display = this.c;
        this.headline = this.e;
        this.markStyle = this.h;
    }

    public a0_2 a() { return a; }
    public a0_2 b() { return b; }
    public a0_2 c() { return c; }
    public a0_2 d() { return d; }
    public a0_2 e() { return e; }
    public a0_2 f() { return f; }
    public a0_2 g() { return g; }
    public a0_2 h() { return h; }
    public a0_2 i() { return i; }
    public a0_2 j() { return j; }
    public a0_2 k() { return k; }
    public a0_2 l() { return l; }
    public a0_2 m() { return m; }
    public a0_2 n() { return n; }
    public a0_2 o() { return o; }
}
