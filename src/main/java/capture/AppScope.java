package capture;

/**
 * The app-wide coroutine scope: work that outlives any screen (a supervisor job on the IO
 * dispatcher).
 */
public final class AppScope {
    public static final qb.e_2 scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.b));

    private AppScope() {
    }
}
