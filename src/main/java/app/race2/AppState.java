/*
 * Holds app-wide shared state. It has a state flow that starts as null, with activeState as a
 * second reference to the same flow. It also has appScope, a coroutine scope built once at class
 * load from a new job combined with the immediate dispatcher.
 */
package app.race2;

import concurrency.Coroutines;
import lb.l0_2;
import lb.m1_2;
import ob.q0_2;
import ob.StateFlows;
import lb.w_2;
import lb.a0_2;
import lb.l0_2;
import shared.AbstractCollectionBase;

public abstract class AppState {
    public static final q0_2 nullableState = StateFlows.create(null);

    public static final q0_2 activeState;

    public static final a0_2 appScope;

    static {
        activeState = nullableState;
        m1_2 job = Coroutines.newJob();
        w_2 defaultDispatcher = l0_2.a;
        a0_2 scope = Coroutines.newScope(
                AbstractCollectionBase.combine(job, l0_2.dispatcher.immediate));
        appScope = scope;
    }
}
