// Stands for kotlinx.coroutines.Dispatchers (a = Default, b = IO; the app's other names for them too).
package lb;

public final class l0_2 {
    public static final sb.f_2 a = sb.f_2.INSTANCE;
    public static final w_2 b = new w_2(kotlinx.coroutines.Dispatchers.getIO());
    public static final sb.f_2 DEFAULT = a;
    public static final w_2 IO = b;
    public static final qb.n_2.Main MAIN = qb.n_2.a;
    public static final app.scheduling.CoroutineContext2 scheduler = a;
    public static final qb.n_2.Main dispatcher = qb.n_2.a;
    public static final w_2 background = b;
    public static final sb.f_2 scopeDispatcher = a;
    public static final w_2 syncDispatcher = b;

    private l0_2() {}
}
