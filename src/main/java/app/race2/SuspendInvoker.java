/*
 * Resumption state for fetchProfile. When s() is called with a result, it re-enters
 * ServerClient.fetchProfile with itself, so that call can read the stored label and result.
 */
package app.race2;

/** Continuation state for [ArmClient.fetchProfile]. */
public final class SuspendInvoker extends ta.c_2 {
    public int label;
    public Object result;
    public final ServerClient owner;

    public SuspendInvoker(ServerClient owner, ta.c_2 p1) {
        super(p1);
        this.owner = owner;
    }

    @Override
    public final Object s(Object p1) {
        // label gets its sign bit set and result is stored before fetchProfile is entered again
        // with this same object.
        label |= Integer.MIN_VALUE;
        result = p1;
        Object safe = owner.fetchProfile(null, this);
        // A suspended marker is passed through as is. Any other value is wrapped in na.l_2 before
        // being returned.
        if (safe == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return safe;
        }
        return new na.l_2(safe);
    }
}
