// Stands for kotlinx.coroutines.CoroutineScope (s() is coroutineContext).
package lb;

public interface a0_2 extends kotlinx.coroutines.CoroutineScope {
    default ra.i_2 s() { return ra.i_2.of(getCoroutineContext()); }
}
