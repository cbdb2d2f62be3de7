// Stands for: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b = LocalContext, a = LocalConfiguration,
// f = LocalView, getLocalLifecycleOwner(); a(owner, content, composer, changed) = ProvideAndroidCompositionLocals.
// Unless provided, each reads the Context of the composition being composed.
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class AndroidCompositionLocals_androidKt {
    static Context ctx() {
        z1.n_2 c = z1.n_2.current();
        return c != null ? c.getContext() : null;
    }

    static View view() {
        Context c = ctx();
        if (c instanceof Activity) {
            View content = ((Activity) c).findViewById(android.R.id.content);
            if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) return ((ViewGroup) content).getChildAt(0);
            if (content != null) return content;
            return ((Activity) c).getWindow().getDecorView();
        }
        return c != null ? new View(c) : null;
    }

    public static final z1.a2_2 b = new z1.a2_2((kotlin.jvm.functions.Function0<Object>) AndroidCompositionLocals_androidKt::ctx);
    public static final z1.c0_2 a = new z1.c0_2((kotlin.jvm.functions.Function0<Object>) () -> {
        Context c = ctx();
        return c != null ? c.getResources().getConfiguration() : null;
    });
    public static final z1.a2_2 f = new z1.a2_2((kotlin.jvm.functions.Function0<Object>) AndroidCompositionLocals_androidKt::view);
    public static final z1.a2_2 lifecycleOwner = new z1.a2_2((kotlin.jvm.functions.Function0<Object>) AndroidCompositionLocals_androidKt::ctx);

    /** LocalContext */
    public static z1.a2_2 c() { return b; }

    public static z1.a2_2 getLocalContext() { return b; }

    public static z1.a2_2 getLocalLifecycleOwner() { return lifecycleOwner; }

    /** ProvideAndroidCompositionLocals(owner, content): the locals already read the composition's own */
    @SuppressWarnings("rawtypes")
    public static void a(Object owner, Object content, Object composer, Object changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
}
