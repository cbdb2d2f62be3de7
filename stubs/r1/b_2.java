// Stand-in for androidx.compose.foundation.text.modifiers.MinLinesConstrainer: the cached entry h (reused while the
// direction, style, density and resolver are the same); a_3 = layout direction, b = resolved style, c = density, d = resolver.
package r1;

public class b_2 {
    public static b_2 h;
    public final Object a_3, b, c, d;

    public b_2(Object layoutDirection, Object resolvedStyle, Object density, Object fontFamilyResolver) {
        a_3 = layoutDirection; b = resolvedStyle; c = density; d = fontFamilyResolver;
    }
}
