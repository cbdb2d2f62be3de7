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

        /** The drag offset (NaN until the anchors place it); a drag scope moves it. */
        public final z1.u0_2 offsetState = new z1.u0_2(Float.NaN);
        /** The anchors (DraggableAnchors); no layout places any here. */
        public Object anchors;
        /** The value an anchored drag toward a target is heading for (dragTarget), null when none. */
        public Object pending;
        /** anchoredDragScope: dragTo moves the offset. */
        public final app.capture3.ConsentDecision dragScope = (newOffset, lastKnownVelocity) -> offsetState.i(newOffset);

        public void setPending(Object target) { this.pending = target; }

        /** targetValue: the drag target while one is set, else the current value. */
        public Object targetValue() { return pending != null ? pending : e.getValue(); }

        public Object e(float offset, float velocity, Object current) { return current; }

        /** anchors as DraggableAnchors: a = each sheet value with its offset (empty while nothing is laid out) */
        @SuppressWarnings("unchecked")
        public Anchors g() { return new Anchors(anchors instanceof java.util.Map ? (java.util.Map<Object, Object>) anchors : new java.util.LinkedHashMap<>()); }
    }

    /** DraggableAnchors of the sheet: a maps each anchored value to its offset. */
    public static final class Anchors {
        public final java.util.Map<Object, Object> a;

        public Anchors(java.util.Map<Object, Object> a) { this.a = a; }
    }

    public k4_2 getCurrentValue() { return (k4_2) a.e.getValue(); }

    public boolean isVisible() { return getCurrentValue() != k4_2.Hidden; }
}
