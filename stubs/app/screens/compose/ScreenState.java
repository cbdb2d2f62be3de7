// Stands for: unclear (Kotlin SuspendInvoker.kt: ScreenState.collectSignal(input: Signal) receiver)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScreenState {
    /** the flow that collectSignal and collectSignalOn collect into their input */
    public kotlinx.coroutines.flow.Flow<Object> flow = kotlinx.coroutines.flow.FlowKt.emptyFlow();
    public static <T> T collectSignal(Object p0) { return null; }
    public static <T> T collectSignalOn(Object p0) { return null; }
}
