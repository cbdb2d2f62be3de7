// Stands for: androidx.compose.foundation.gestures.TransformableStateKt (scale = animateZoomBy(state,
// zoomFactor, animationSpec, cont); continuation record app.flow.ScaleContinuation). The stand-in
// Compose lays nothing out, so nothing is zoomed; it answers Unit.
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScaleHelper {
    private ScaleHelper() {}

    public static Object scale(Object state, float zoomFactor, Object animationSpec, Object continuation) { return kotlin.Unit.INSTANCE; }
}
