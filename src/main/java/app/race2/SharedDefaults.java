package app.race2;

import ob.q0_2;
import ob.StateFlows;

/**
 * Holds a single q0_2, made by StateFlows.b(null), under both NULL_SCOPE and scope.
 */
public abstract class SharedDefaults {
    public static final q0_2 NULL_SCOPE = StateFlows.b(null);
    public static final q0_2 scope = NULL_SCOPE;

    public static q0_2 getScope() {
        return scope;
    }
}
