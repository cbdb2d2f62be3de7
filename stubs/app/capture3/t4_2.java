// Stand-in for an R8 lambda group of material3: t4_2(sliderState, 0) is the slider's set-progress semantics action
// ((Float) -> Boolean: sets the state's value, which the state keeps in range and to its steps).
package app.capture3;

public final class t4_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final v4 state;
    public final int which;

    public t4_2(v4 state, int which) { this.state = state; this.which = which; }

    @Override public Object invoke(Object value) {
        float before = state.getValue();
        state.setValue(((Number) value).floatValue());
        return state.getValue() != before;
    }
}
