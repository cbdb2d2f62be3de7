/*
 * Holds one shared mutable state that starts as null; scopeAlias points at the same object.
 */
package app.ui2;

import ob.q0_2;
import ob.StateFlows;

public abstract class AppScopes {
    public static final q0_2 scope = StateFlows.mutable(null);
    public static final q0_2 scopeAlias = AppScopes.scope;
}
