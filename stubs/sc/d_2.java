// Stands for (R8-merged): androidx.compose.ui.unit.TextUnitKt (I / getSp(int) and H(double) = sp, packed as the
// library packs a TextUnit), androidx.compose.foundation.selection.SelectableKt (V(modifier, selected,
// interactionSource, indication, enabled, role, onClick) = selectable: the node gets the click, the enabled flag and
// the selected value), kotlin.collections.SetsKt (a0(x) = setOf(x)). l, e, m are app composables the map put here:
// e (the CALIBRATE page) hands on to app.survey.CalibrationPage, m (the film row's clip upload line) to
// app.survey2.FilmUi.FilmStatusLine; l (the film composable of a running sail's card, film.FilmBanner, restarted
// by app.film.DialogContent 7) is a plain stand-in that adds nothing, its body not being in the callers.
package sc;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
    public static long I(int v) { return a4.b_2.sp(v); }

    public static long getSp(int v) { return a4.b_2.sp(v); }

    public static long H(double v) { return a4.b_2.sp((float) v); }

    public static l2.o_2 V(Object modifier, boolean selected, Object interactionSource, Object indication, boolean enabled, Object role, Object onClick) {
        Runnable r = l2.o_2.runnable(onClick);
        return l2.o_2.chain(modifier, new l2.o_2.El("selectable", n -> { n.onClick = r; n.enabled = enabled; n.value = selected; }, selected, role));
    }

    public static <T> java.util.Set<T> a0(T element) { return java.util.Collections.singleton(element); }

    /** The gyroscope calibration page (calibrator, onBack, composer, changed): app.survey.CalibrationPage. */
    public static <T> T e(Object p0, Object p1, Object p2, Object p3) {
        app.survey.CalibrationPage.CalibrationScreen(p0 instanceof app.race2.MotionCheckResult ? (app.race2.MotionCheckResult) p0 : null,
                (bb.a_2) p1, (z1.n_2) p2, ((Number) p3).intValue());
        return null;
    }

    public static <T> T l(Object p0, Object p1) { return null; }

    /** The film row's clip upload line: app.survey2.FilmUi.FilmStatusLine. */
    public static <T> T m(Object p0, Object p1, Object p2, Object p3, Object p4) {
        app.survey2.FilmUi.FilmStatusLine((java.util.List) p0, (Boolean) p1, (Boolean) p2, (z1.n_2) p3, ((Number) p4).intValue());
        return null;
    }
}
