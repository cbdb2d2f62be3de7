package app.ui2;

import flows.MutableStateFlow;
import flows.StateFlows;

public abstract class AppScopes {
    public static final MutableStateFlow scope = StateFlows.mutable(null);
    /**
     * This is the same flow object as scope, not a copy, so both names see every update.
     */
    public static final MutableStateFlow scopeAlias = AppScopes.scope;
}
