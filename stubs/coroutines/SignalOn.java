// Stands for: unclear (FlowCollector wrapper: flow.collect(SignalOn(input)) in Kotlin)
// skeleton (generated from call sites)
package coroutines;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SignalOn {
    public SignalOn() {}
    public SignalOn(Object p0) {}
}
