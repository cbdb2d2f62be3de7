// Stands for: the R8-merged helper d0.k_2 under a readable name (LazyColumn, rememberSaveable).
package listing;

public final class AbstractCollectionBase {
    public static void LazyColumn(Object changed, Object mask, Object content, Object state, Object arrangement, Object a, Object b, Object d, Object modifier, Object composer, Object flag) {
        d0.k_2.d(changed, mask, content, state, arrangement, a, b, d, modifier, composer, flag);
    }

    public static <T> T rememberSaveable(Object[] inputs, Object saver, Object init, Object composer, Object changed) {
        return d0.k_2.F(inputs, saver, init, composer, changed);
    }
}
