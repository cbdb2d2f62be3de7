// Stand-in for androidx.compose.material3.SheetState: a = its anchored state (e = the current SheetValue as a state,
// f = confirmValueChange, i() = the offset, e(offset, velocity, current) = the value to settle at), b = the density.
// j4_2(density, initialValue, confirmValueChange).
package w1;

public class j4_2 {
    public final Anchored a;
    public Object b;

    public j4_2(Object density, k4_2 initialValue, Object confirmValueChange) {
        this.b = density;
        this.a = new Anchored(initialValue == null ? k4_2.Hidden : initialValue, confirmValueChange);
    }

    /** the anchored draggable state of the sheet (no layout: the offset stays 0 and the value settles where it is) */
    public static final class Anchored {
        public final z1.y0_2 e;
        public final Object f;

        Anchored(Object initial, Object confirmValueChange) {
            this.e = z1.o_2.M(initial);
            this.f = confirmValueChange != null ? confirmValueChange : (kotlin.jvm.functions.Function1<Object, Object>) v -> Boolean.TRUE;
        }

        public float i() { return 0f; }

        public Object e(float offset, float velocity, Object current) { return current; }
    }

    public k4_2 getCurrentValue() { return (k4_2) a.e.getValue(); }

    public boolean isVisible() { return getCurrentValue() != k4_2.Hidden; }
}
