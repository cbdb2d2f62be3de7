package app.telemetry;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holder of the running telemetry bridge and its last status, for the screens and the robot buoy
 * service. The bridge publishes every status here and clears instance when it stops.
 */
public final class SessionState {
    public static volatile Object instance;
    public static final MutableStateFlow<BridgeStatus> status = StateFlowKt.MutableStateFlow(null);

    private SessionState() {
    }

    public static void update(BridgeStatus snapshot) {
        status.setValue(snapshot);
    }
}
