package pushwork;

/** Scope of the push jobs: lives as long as the process, so a job outlasts the service call that started it. */
public final class PushScopes {
    public static final qb.e_2 scope = coroutines.Coroutines.scopeOf(
            common.AbstractCollectionBase.plus(coroutines.Coroutines.newJob(), lb.l0_2.b));

    private PushScopes() {
    }
}
