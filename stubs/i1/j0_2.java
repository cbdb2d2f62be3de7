// Stands for: merged: androidx.compose.foundation.gestures.ForEachGestureKt, androidx.compose.foundation.gestures.ScrollableDefaults (f(scope, block, cont) suspend helper (also called with viewModel in LoadScreenWorker.kt); i(composer)=ScrollEffect)
// skeleton (generated from call sites)
package i1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j0_2 {
    public static Object f(Object p0, Object p1) { return null; }
    public static Object f(Object p0, Object p1, Object p2) { return null; }
    public static <T> T i(Object p0) { return null; }
}
