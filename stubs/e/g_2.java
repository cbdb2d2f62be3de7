// Stands for androidx.activity.compose.ComponentActivityKt: a(activity, content) = setContent, handed to the
// Compose stand-in (z1.Composition.setContent).
package e;

public final class g_2 {
    private g_2() {}

    public static void a(android.app.Activity activity, Object content) { z1.Composition.setContent(activity, content); }
}
