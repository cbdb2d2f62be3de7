// Stands for: androidx.compose.ui.platform.WindowRecomposer_androidKt (b = the composition context
// set on a view: getCompositionContext).
package app.sync;

public final class t2_2 {
    private t2_2() {
    }

    public static Object b(android.view.View view) {
        return view.getTag(coach.tack.app.R.id.androidx_compose_ui_view_composition_context);
    }
}
