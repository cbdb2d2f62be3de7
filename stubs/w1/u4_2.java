// Stand-in for androidx.compose.material3.SliderKt: c(state, modifier, enabled, colors, interactionSource, thumb, track, ..)
// = Slider(SliderState). A Slider node: value, onValueChange sets the state's value (a number or its text).
package w1;

public final class u4_2 {
    private u4_2() {}

    public static void c(v4 state, Object modifier, boolean enabled, Object colors, Object interactionSource, Object thumb, Object track,
            Object composer, int changed) {
        z1.Node n = Ui.open(composer, "Slider", modifier, enabled);
        n.value = state.getValue();
        n.onValueChange = Ui.number((kotlin.jvm.functions.Function1<Object, Object>) v -> { state.setValue(((Number) v).floatValue()); return na.q_2.a; });
        Ui.close(composer);
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, ..): a Slider node whose typed value is
     *  kept in the range and to the steps before onValueChange gets it. */
    public static void StepSlider(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object composer, int changed, int defaults) {
        z1.Node n = Ui.open(composer, "Slider", modifier, enabled);
        n.value = value;
        float lo = 0f, hi = 1f;
        if (valueRange instanceof kotlin.ranges.ClosedFloatingPointRange) {
            lo = ((Number) ((kotlin.ranges.ClosedFloatingPointRange<?>) valueRange).getStart()).floatValue();
            hi = ((Number) ((kotlin.ranges.ClosedFloatingPointRange<?>) valueRange).getEndInclusive()).floatValue();
        }
        final float start = lo, end = hi;
        java.util.function.Consumer<Object> ch = Ui.number(onValueChange);
        if (ch != null) n.onValueChange = v -> {
            float x = Math.max(start, Math.min(end, v instanceof Number ? ((Number) v).floatValue() : Float.parseFloat(String.valueOf(v).trim())));
            if (steps > 0) { float step = (end - start) / (steps + 1); x = start + Math.round((x - start) / step) * step; }
            ch.accept(x);
        };
        Ui.close(composer);
    }
}
