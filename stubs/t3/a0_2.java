// Stand-in for androidx.compose.ui.text.font.TypefaceRequest(fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey).
package t3;

public final class a0_2 {
    public final Object a;
    public final s_2 b;
    public final int c, d;
    public final Object e;

    public a0_2(Object fontFamily, s_2 fontWeight, Object fontStyle, Object fontSynthesis, Object cacheKey) {
        a = fontFamily; b = fontWeight;
        c = fontStyle instanceof collect.core.o_2 ? ((collect.core.o_2) fontStyle).a : fontStyle instanceof Integer ? (Integer) fontStyle : 0;
        d = fontSynthesis instanceof collect.core.p_2 ? ((collect.core.p_2) fontSynthesis).a : fontSynthesis instanceof Integer ? (Integer) fontSynthesis : 1;
        e = cacheKey;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof a0_2)) return false;
        a0_2 r = (a0_2) o;
        return java.util.Objects.equals(a, r.a) && java.util.Objects.equals(b, r.b) && c == r.c && d == r.d && java.util.Objects.equals(e, r.e);
    }

    @Override public int hashCode() { return java.util.Objects.hash(a, b, c, d, e); }
}
