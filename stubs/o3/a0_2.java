// Stand-in for androidx.compose.ui.text.TextStyle: colour, size, weight, family, spacing, background, line height and
// alignment (the span part in layout / spanStyle). The constructor and a(..) are the library's $default forms: a set bit
// of the mask means "not given" (bits: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
// 11 background, 17 lineHeight). d = TextStyle.Default.
package o3;

public final class a0_2 {
    public static final a0_2 d = new a0_2();

    public final SpanSpec layout, spanStyle;
    public long color, fontSize, letterSpacing, background, lineHeight;
    public t3.s_2 fontWeight;
    public t3.i_2 fontFamily;
    public Object textAlign;

    public a0_2() {
        layout = spanStyle = new SpanSpec();
        color = r2.q_2.g; background = r2.q_2.g;
    }

    public a0_2(long color, long fontSize, t3.s_2 fontWeight, t3.i_2 fontFamily, long letterSpacing, long background, long lineHeight, int mask) {
        this();
        if ((mask & 1) == 0) this.color = color;
        if ((mask & 2) == 0) this.fontSize = fontSize;
        if ((mask & 4) == 0) this.fontWeight = fontWeight;
        if ((mask & 32) == 0) this.fontFamily = fontFamily;
        if ((mask & 128) == 0) this.letterSpacing = letterSpacing;
        if ((mask & 2048) == 0) this.background = background;
        if ((mask & (1 << 17)) == 0) this.lineHeight = lineHeight;
        sync();
    }

    private a0_2(a0_2 o) {
        layout = spanStyle = o.layout.copy();
        color = o.color; fontSize = o.fontSize; letterSpacing = o.letterSpacing; background = o.background; lineHeight = o.lineHeight;
        fontWeight = o.fontWeight; fontFamily = o.fontFamily; textAlign = o.textAlign;
    }

    private void sync() {
        layout.color = color; layout.fontSize = fontSize; layout.letterSpacing = letterSpacing; layout.background = background;
        layout.fontWeight = fontWeight; layout.fontFamily = fontFamily;
    }

    /** copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask) */
    public static a0_2 a(a0_2 style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        a0_2 s = new a0_2(style == null ? d : style);
        if ((mask & 1) == 0) s.color = color;
        if ((mask & 2) == 0) s.fontSize = fontSize;
        if ((mask & 4) == 0 && fontWeight instanceof t3.s_2) s.fontWeight = (t3.s_2) fontWeight;
        if ((mask & 32) == 0) {
            if (fontFamily instanceof t3.s_2) s.fontWeight = (t3.s_2) fontFamily;
            else if (fontFamily instanceof t3.i_2) s.fontFamily = (t3.i_2) fontFamily;
        }
        if ((mask & 128) == 0) s.letterSpacing = letterSpacing;
        if ((mask & (1 << 17)) == 0) s.lineHeight = lineHeight;
        if (textAlign != null) s.textAlign = textAlign;
        s.sync();
        return s;
    }

    public static a0_2 copy(a0_2 style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }

    /** merge(other): other's given values win */
    public a0_2 merge(a0_2 other) {
        if (other == null) return this;
        a0_2 s = new a0_2(this);
        if (other.color != r2.q_2.g) s.color = other.color;
        if (other.fontSize != 0) s.fontSize = other.fontSize;
        if (other.fontWeight != null) s.fontWeight = other.fontWeight;
        if (other.fontFamily != null) s.fontFamily = other.fontFamily;
        if (other.letterSpacing != 0) s.letterSpacing = other.letterSpacing;
        if (other.lineHeight != 0) s.lineHeight = other.lineHeight;
        if (other.textAlign != null) s.textAlign = other.textAlign;
        s.sync();
        return s;
    }

    @Override public String toString() {
        return "TextStyle(color=" + r2.q_2.i(color) + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight + ", fontFamily=" + fontFamily + ")";
    }
}
