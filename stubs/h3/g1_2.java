// Stands for: androidx.compose.ui.platform.CompositionLocalsKt: e = LocalDensity (a4.b_2, from the Context's display
// metrics and font scale), f = LocalFocusManager, k = LocalLayoutDirection; a(owner, uriHandler, content, composer,
// changed) = ProvideCommonCompositionLocals (runs content; the locals read the composition's own Context).
package h3;

import android.content.Context;

public final class g1_2 {
    static Context ctx() {
        z1.n_2 c = z1.n_2.current();
        return c != null ? c.getContext() : null;
    }

    public static final z1.a2_2 e = new z1.a2_2((kotlin.jvm.functions.Function0<Object>) () -> {
        Context c = ctx();
        if (c == null) return new a4.b_2.Impl(1f, 1f);
        return new a4.b_2.Impl(c.getResources().getDisplayMetrics().density, c.getResources().getConfiguration().fontScale);
    });
    public static final z1.a2_2 f = new z1.a2_2((kotlin.jvm.functions.Function0<Object>) () -> new p2.f_2());
    public static final z1.a2_2 k = new z1.a2_2((kotlin.jvm.functions.Function0<Object>) () -> {
        Context c = ctx();
        return c != null && c.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? a4.l_2.Rtl : a4.l_2.Ltr;
    });
    public static final z1.a2_2 density = e, LocalDensity = e, current = e, layoutDirection = k;
    public static final z1.a2_2 fontResolver = new z1.a2_2((Object) null);

    @SuppressWarnings("rawtypes")
    public static void a(Object owner, Object uriHandler, Object content, Object composer, Object changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
}
