// Stands for: the R8-merged helper d0.k_2 under a readable name: plus(a, b) = CoroutineContext.plus.
package support;

public final class AbstractCollectionBase {
    public static kotlin.coroutines.CoroutineContext plus(Object a, Object b) { return d0.k_2.E(a, b); }
}
