// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl: resolve(family, weight, style, synthesis) and
// a(request) give the platform Typeface (a system family by name and weight; no font files are loaded here).
package t3;

public class j extends h_2 {
    public android.graphics.Typeface resolve(Object family, Object weight, int style, int synthesis) {
        String name = family instanceof t_2 ? ((t_2) family).name : null;
        android.graphics.Typeface base = android.graphics.Typeface.create(name, android.graphics.Typeface.NORMAL);
        int w = weight instanceof s_2 ? ((s_2) weight).a : 400;
        return android.os.Build.VERSION.SDK_INT >= 28 ? android.graphics.Typeface.create(base, w, style == 1) : base;
    }

    /** resolve(family, weight, style, synthesis) as a TypefaceResult: a system family, so always immutable */
    public Object b(Object family, Object weight, int style, int synthesis) {
        return new collect.core.c0_2(resolve(family, weight, style, synthesis));
    }

    /** resolve(TypefaceRequest): its value is the Typeface */
    public z1.z1_2 a(a0_2 request) {
        return (z1.z1_2) z1.o_2.M(resolve(request.a, request.b, request.c, request.d));
    }
}
