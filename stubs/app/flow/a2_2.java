// Stands for: androidx.compose.foundation.gestures.TapGestureDetectorKt (d = detectTapGestures$default:
// scope, onDoubleTap, onLongPress, onTap, continuation, mask). No pointer input reaches the stand-in,
// so it ends at once.
package app.flow;

public final class a2_2 {
    private a2_2() {
    }

    public static Object d(Object scope, Object onDoubleTap, Object onLongPress, Object onTap, ra.d_2 continuation, int mask) {
        return na.q_2.a;
    }
}
