// Stands for kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow(x) under the app's names).
package ob;

public final class StateFlows {
    private StateFlows() {}

    public static q0_2 MutableStateFlow(Object initial) { return new q0_2(initial); }

    public static q0_2 b(Object initial) { return new q0_2(initial); }

    public static q0_2 create(Object initial) { return new q0_2(initial); }

    public static q0_2 mutable(Object initial) { return new q0_2(initial); }

    public static q0_2 mutableStateFlow(Object initial) { return new q0_2(initial); }

    public static q0_2 stateFlowOf(Object initial) { return new q0_2(initial); }
}
