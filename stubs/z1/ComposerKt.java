// Stands for (R8-merged): androidx.compose.runtime.Updater (T/set/applySetter/updateNode = Updater.set),
// RecomposeScopeImplKt (U/updateChangedFlags/changedFlags/update/currentKey), SnapshotStateKt (L/mutableStateOf),
// EffectsKt (LaunchedEffect), ComposablesKt (withKey = key(..) { }). Each hands on to z1.o_2 / the composer.
package z1;

public class ComposerKt {
    protected ComposerKt() {}

    private static n_2 c(Object composer) { return (n_2) composer; }

    public static void T(Object setter, Object value, Object composer) { o_2.T(setter, value, c(composer)); }

    public static void set(Object setter, Object value, Object composer) { o_2.T(setter, value, c(composer)); }

    public static void applySetter(Object setter, Object value, Object composer) { o_2.T(setter, value, c(composer)); }

    public static void updateNode(Object setter, Object value, Object composer) { o_2.T(setter, value, c(composer)); }

    public static void update(Object setter, Object value, Object composer) { o_2.T(setter, value, c(composer)); }

    public static int U(int flags) { return o_2.U(flags); }

    public static int updateChangedFlags(int flags) { return o_2.U(flags); }

    public static int changedFlags(int flags) { return o_2.U(flags); }

    public static int update(int flags) { return o_2.U(flags); }

    public static int currentKey(int flags) { return o_2.U(flags); }

    /** mutableStateOf(value, policy); a policy other than z1.m0_2 counts as structural unless its name says never-equal. */
    public static y0_2 L(Object value, Object policy) { return new y0_2(value, policyOf(policy)); }

    public static y0_2 mutableStateOf(Object value, Object policy) { return L(value, policy); }

    public static y0_2 mutableStateOf(Object value) { return new y0_2(value, m0_2.T); }

    static m0_2 policyOf(Object policy) {
        if (policy instanceof m0_2) return (m0_2) policy;
        if (policy != null && policy.toString().toLowerCase(java.util.Locale.ROOT).contains("never")) return m0_2.NEVER;
        if (policy != null && policy.getClass().getSimpleName().toLowerCase(java.util.Locale.ROOT).contains("never")) return m0_2.NEVER;
        return m0_2.T;
    }

    public static void LaunchedEffect(Object block, Object key1, Object composer) { o_2.e(block, key1, c(composer)); }

    public static void launchedEffect(Object block, Object key1, Object composer) { o_2.e(block, key1, c(composer)); }

    /** key(key) { content } */
    public static void withKey(Object key, Object content, Object composer) {
        n_2 cm = c(composer);
        cm.startMovableGroup(1000, key);
        n_2.invokeContent(content, cm);
        cm.endMovableGroup();
    }
}
