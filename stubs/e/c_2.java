// Stands for an R8 lambda group of draw functions (kind 3: the text cursor's drawWithContent). Nothing is drawn
// here.
package e;

public class c_2 implements bb.c_2 {
    public final Object cursorAlpha, offsetMapping, value, state, brush;
    public final int kind;

    public c_2(Object cursorAlpha, Object offsetMapping, Object value, Object state, Object brush, int kind) {
        this.cursorAlpha = cursorAlpha;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.state = state;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object l(Object drawScope) { return na.q_2.a; }
}
