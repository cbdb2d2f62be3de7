// Stands for: androidx.compose.foundation.gestures.PressGestureScope (real name (.kt))
// skeleton (generated from call sites)
package androidx.compose.foundation.gestures;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PressGestureScope {
    /**
     * b() = tryAwaitRelease (Kotlin sees suspend fun b(): Boolean): true when the press ended in a
     * release. No pointer input reaches the stand-in, so a press is released at once.
     */
    public Object b(kotlin.coroutines.Continuation<? super Boolean> continuation) { return Boolean.TRUE; }

    /** tryAwaitRelease under its real name (the same as b). */
    public Object tryAwaitRelease(kotlin.coroutines.Continuation<? super Boolean> continuation) { return b(continuation); }
}
