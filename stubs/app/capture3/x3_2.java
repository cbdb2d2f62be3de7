// Stand-in for androidx.compose.material3.ProgressIndicatorKt: d / linear(progress, modifier, color, trackColor, ..) =
// LinearProgressIndicator (progress a lambda giving a Float), b / circular(modifier, color, strokeWidth, trackColor,
// cap, ..) = CircularProgressIndicator, c / indeterminate = the indeterminate linear one; e(drawScope, start, sweep,
// color, stroke) = the circular indicator's arc (nothing is drawn). A Progress node with its fraction as value.
package app.capture3;

public final class x3_2 {
    private x3_2() {}

    @SuppressWarnings("rawtypes")
    public static void d(Object progress, Object modifier, long color, long trackColor, Object composer, int changed, int defaults) {
        z1.Node n = w1.Ui.open(composer, "LinearProgress", modifier, true);
        if (progress instanceof kotlin.jvm.functions.Function0) n.value = ((kotlin.jvm.functions.Function0) progress).invoke();
        else if (progress instanceof Number) n.value = progress;
        w1.Ui.close(composer);
    }

    public static void linear(Object progress, Object modifier, long color, long trackColor, Object composer, int changed, int defaults) {
        d(progress, modifier, color, trackColor, composer, changed, defaults);
    }

    public static void c(Object modifier, long color, long trackColor, Object composer, int changed, int defaults) {
        w1.Ui.open(composer, "LinearProgress", modifier, true);
        w1.Ui.close(composer);
    }

    public static void indeterminate(Object modifier, long color, long trackColor, Object composer, int changed, int defaults) {
        c(modifier, color, trackColor, composer, changed, defaults);
    }

    public static void b(Object modifier, long color, float strokeWidth, long trackColor, int cap, Object composer, int changed, int defaults) {
        w1.Ui.open(composer, "CircularProgress", modifier, true);
        w1.Ui.close(composer);
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int cap, Object composer, int changed, int defaults) {
        b(modifier, color, strokeWidth, trackColor, cap, composer, changed, defaults);
    }

    public static void e(Object drawScope, float startAngle, float sweep, long color, Object stroke) {}

    public static void linearProgressIndicator(Object progress, Object modifier, long color, long trackColor, Object composer, int changed, int defaults) {
        d(progress, modifier, color, trackColor, composer, changed, defaults);
    }
}
