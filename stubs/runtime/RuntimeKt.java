// Stands for (R8-merged, readable name): androidx.compose.runtime.Updater and its merged helpers: the members of
// runtime.ComposeOps, and LaunchedEffect(key1, key2, block).
package runtime;

public class RuntimeKt extends ComposeOps {
    protected RuntimeKt() {}

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) { z1.o_2.f(key1, key2, block, composer); }
}
