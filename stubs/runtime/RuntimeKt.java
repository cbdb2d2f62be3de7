// Stands for (R8-merged, readable name): androidx.compose.runtime.Updater, RecomposeScopeImplKt, SnapshotStateKt,
// EffectsKt, ComposablesKt: the same members as z1.ComposerKt (set / setNodeValue = Updater.set, updateChangedFlags,
// mutableStateOf, collectAsState, LaunchedEffect, DisposableEffect, currentCompositeKeyHash), handed on to z1.o_2.
package runtime;

public class RuntimeKt extends z1.ComposerKt {
    protected RuntimeKt() {}

    public static void setNodeValue(Object setter, Object value, Object composer) { z1.o_2.T(setter, value, composer); }

    public static int groupKey(int flags) { return z1.o_2.U(flags); }

    public static z1.y0_2 createState(Object value, Object policy) { return z1.ComposerKt.L(value, policy); }

    public static z1.r0_2 collectAsState(Object flow, Object composer) { return z1.o_2.x(flow, composer); }

    public static int currentCompositeKeyHash(Object composer) { return z1.o_2.E(composer); }

    public static void disposableEffect(Object key1, Object effect, Object composer) { z1.o_2.c(key1, effect, composer); }

    public static kotlin.coroutines.CoroutineContext emptyContext(Object composer) { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }

    public static z1.v0_2 mutableIntStateOf(int value) { return z1.o_2.J(value); }

    public static z1.w0_2 mutableLongStateOf(long value) { return z1.o_2.K(value); }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) { z1.o_2.f(key1, key2, block, composer); }

    public static void launchedEffectFor(Object key1, Object key2, Object key3, Object block, Object composer) { z1.o_2.g(key1, key2, key3, block, composer); }
}
