// Stands for kotlinx.coroutines.CoroutineDispatcher as the type of Dispatchers.Default (the scheduler).
package app.scheduling;

public class CoroutineContext2 extends lb.w_2 {
    public CoroutineContext2(kotlinx.coroutines.CoroutineDispatcher real) { super(real); }
}
