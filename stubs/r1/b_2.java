// Stand-in for androidx.compose.foundation.text.modifiers.MinLinesConstrainer: the cached entry h (reused while the
// direction, style, density and resolver are the same); a_3 = layout direction, b = resolved style, c = density, d = resolver.
package r1;

public class b_2 {
    public static b_2 h;
    public final Object a_3, b, d;
    public final a4.b_2 c;

    public b_2(Object layoutDirection, Object resolvedStyle, Object density, Object fontFamilyResolver) {
        a_3 = layoutDirection; b = resolvedStyle; c = (a4.b_2) density; d = fontFamilyResolver;
    }
}
