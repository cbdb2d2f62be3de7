// Stands for: the R8-merged helper d0.k_2 under a readable name: combine(a, b) = CoroutineContext.plus.
package shared;

public final class AbstractCollectionBase {
    public static kotlin.coroutines.CoroutineContext combine(Object a, Object b) { return d0.k_2.E(a, b); }
}
