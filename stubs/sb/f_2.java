// Stands for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default).
package sb;

public final class f_2 extends app.scheduling.CoroutineContext2 {
    public static final f_2 INSTANCE = new f_2();

    private f_2() { super(kotlinx.coroutines.Dispatchers.getDefault()); }
}
