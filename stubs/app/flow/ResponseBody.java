// Stands for: androidx.compose.foundation.gestures.DragGestureDetectorKt (the pointer-id awaits whose
// continuation records are app.flow.FetchContinuation, LoadContinuation and SyncContinuation:
// fetch/load = await...OrCancellation(scope, pointerId), sync = drag(scope, pointerId, onDrag)).
// The stand-in Compose has no pointer input, so the awaits answer null (cancelled) and drag answers false.
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResponseBody {
    private ResponseBody() {}

    public static Object fetch(Object scope, long pointerId, Object continuation) { return null; }

    public static Object load(Object scope, long pointerId, Object continuation) { return null; }

    public static Object sync(Object scope, long pointerId, Object onDrag, Object continuation) { return Boolean.FALSE; }
}
