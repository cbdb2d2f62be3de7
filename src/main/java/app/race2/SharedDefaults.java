package app.race2;

import ob.DoubleFormatter;
import ob.StateFlows;

public abstract class SharedDefaults {
    public static final DoubleFormatter NULL_SCOPE = StateFlows.b(null);
    /**
     * scope is the very same instance as NULL_SCOPE, not a second one.
     */
    public static final DoubleFormatter scope = NULL_SCOPE;

    public static DoubleFormatter getScope() {
        return scope;
    }
}
