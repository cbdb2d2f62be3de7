// Stands for: unclear (Kotlin SuspendInvoker.kt: ScreenState.collectSignal(input: Signal) receiver)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScreenState {
    public static <T> T collectSignal(Object p0) { return null; }
    public static <T> T collectSignalOn(Object p0) { return null; }
}
