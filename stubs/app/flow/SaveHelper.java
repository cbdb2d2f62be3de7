// Stands for: androidx.compose.foundation.gestures.TapGestureDetectorKt's wait-for-release await
// (continuation record app.flow.SaveContinuation: save(scope, store, cont)). The stand-in Compose has
// no pointer input, so it answers null (no release seen).
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SaveHelper {
    private SaveHelper() {}

    public static Object save(Object scope, Object store, Object continuation) { return null; }
}
