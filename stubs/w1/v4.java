// Stand-in for androidx.compose.material3.SliderState: value (kept in range and to its steps), range, steps, onValueChange.
package w1;

public class v4 implements app.capture3.v4 {
    private final z1.r0_2 state;
    public final float start, end;
    public final int steps;
    public Object onValueChangeFinished;

    public v4(float value, int steps, Object onValueChangeFinished, float start, float end) {
        this.start = start; this.end = end; this.steps = steps; this.onValueChangeFinished = onValueChangeFinished;
        this.state = (z1.r0_2) z1.o_2.M(value);
    }

    public v4(float value) { this(value, 0, null, 0f, 1f); }

    @Override public float getValue() { return ((Number) state.getValue()).floatValue(); }

    @Override public void setValue(float v) {
        float x = Math.max(start, Math.min(end, v));
        if (steps > 0) { float step = (end - start) / (steps + 1); x = start + Math.round((x - start) / step) * step; }
        state.setValue(x);
    }
}
