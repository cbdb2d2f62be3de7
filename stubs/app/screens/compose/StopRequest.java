// Stands for: androidx.compose.foundation.ScrollState (scroll state in scroll semantics (ProgressValueLambda value/maxValue -> ScrollAxisRange), scrollBy lambda)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class StopRequest {
    /** ScrollState.Saver: saves the position, restores a state at it. */
    public static final app.ui.HttpClient i = new app.ui.HttpClient() {
        @Override
        public Object save(Object scope, Object value) { return ((StopRequest) value).position.h(); }

        @Override
        public Object restore(Object saved) { return new StopRequest(((Number) saved).intValue()); }
    };

    public StopRequest() {}

    /** ScrollState(initial). */
    public StopRequest(int initial) {
        this.position.i(initial);
    }

    public Object interactionSource;
    /** ScrollState's max value and value, each an int state (read with h()). */
    public final z1.v0_2 maxPosition = new z1.v0_2(Integer.MAX_VALUE);
    public final z1.v0_2 position = new z1.v0_2(0);
}
