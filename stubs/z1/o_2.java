// Stands for (R8-merged): androidx.compose.runtime.Updater (T = set), RecomposeScopeImplKt (U = updateChangedFlags),
// SnapshotStateKt (L/M = mutableStateOf, x = collectAsState, C = derivedStateOf, P = rememberUpdatedState,
// I/J/K = mutableFloat/Int/LongStateOf), EffectsKt (e/f/g/h = LaunchedEffect, c = DisposableEffect,
// z = createCompositionCoroutineScope), ComposablesKt (E = currentCompositeKeyHash), CompositionLocalKt
// (a = CompositionLocalProvider) and ComposerKt (y = composeRuntimeError).
package z1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class o_2 {
    private o_2() {}

    /** Updater.set(value, block): hands (current node, value) to the setter (a Function2). */
    public static void T(Object setter, Object value, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        composer.apply(value, setter);
    }

    /** updateChangedFlags */
    public static int U(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** mutableStateOf(value, policy) */
    public static y0_2 L(Object value, m0_2 policy) { return new y0_2(value, policy); }

    /** mutableStateOf(value) */
    public static y0_2 M(Object value) { return new y0_2(value, m0_2.T); }

    public static v0_2 J(int value) { return new v0_2(value); }

    public static w0_2 K(long value) { return new w0_2(value); }

    public static u0_2 I(float value) { return new u0_2(value); }

    /** currentCompositeKeyHash */
    public static int E(Object composerArg) {
        n_2 composer = (n_2) composerArg;
        return composer.P;
    }

    /** composeRuntimeError */
    public static void y(String message) { throw new IllegalStateException("Compose runtime internal error. " + message); }

    /** derivedStateOf(calculation): computed on each read, so the reads inside tie the reader to them. */
    public static z1_2 C(Object calculation) { return new DerivedState(calculation); }

    static final class DerivedState implements z1_2<Object> {
        final Object calculation;

        DerivedState(Object calculation) { this.calculation = calculation; }

        @Override public Object getValue() { return ((Function0) calculation).invoke(); }

        @Override public String toString() { return "DerivedState(value=" + getValue() + ")"; }
    }

    /** rememberUpdatedState(value) */
    public static r0_2 P(Object value, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        composer.W(-1058319986);
        Object v = composer.M();
        y0_2 state;
        if (v instanceof y0_2) state = (y0_2) v;
        else { state = new y0_2(value, m0_2.T); composer.i0(state); }
        composer.v();
        state.setValue(value);
        return state;
    }

    /** collectAsState of a StateFlow: the state holds the flow's value; a collector keeps it current while remembered. */
    public static r0_2 x(Object flow, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        composer.W(-1439883919);
        Object v = composer.M();
        FlowState fs;
        if (v instanceof FlowState && ((FlowState) v).flow == flow) fs = (FlowState) v;
        else {
            fs = new FlowState(flow, composer.composition, currentValue(flow, null));
            composer.i0(fs);
        }
        composer.v();
        if (flow instanceof kotlinx.coroutines.flow.StateFlow) fs.state.setValue(((kotlinx.coroutines.flow.StateFlow) flow).getValue());
        return fs.state;
    }

    /** collectAsState(initial) */
    public static r0_2 x(Object flow, Object initial, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        composer.W(-1439883919);
        Object v = composer.M();
        FlowState fs;
        if (v instanceof FlowState && ((FlowState) v).flow == flow) fs = (FlowState) v;
        else {
            fs = new FlowState(flow, composer.composition, currentValue(flow, initial));
            composer.i0(fs);
        }
        composer.v();
        return fs.state;
    }

    private static Object currentValue(Object flow, Object initial) {
        return flow instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow) flow).getValue() : initial;
    }

    static final class FlowState implements RememberObserver {
        final Object flow;
        final Composition composition;
        final y0_2 state;
        kotlinx.coroutines.Job job;

        FlowState(Object flow, Composition composition, Object initial) {
            this.flow = flow;
            this.composition = composition;
            this.state = new y0_2(initial, m0_2.T);
        }

        @Override public void onRemembered() {
            if (flow instanceof kotlinx.coroutines.flow.Flow) job = ComposeCoroutines.collectInto(composition.effectScope(), (kotlinx.coroutines.flow.Flow) flow, state);
        }

        @Override public void onForgotten() { ComposeCoroutines.cancel(job); job = null; }
    }

    /** LaunchedEffect(key1, block) */
    public static void e(Object block, Object key1, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        launched(composer, new Object[] {key1}, block);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void f(Object key1, Object key2, Object block, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        launched(composer, new Object[] {key1, key2}, block);
    }

    /** LaunchedEffect(key1, key2, key3, block) */
    public static void g(Object key1, Object key2, Object key3, Object block, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        launched(composer, new Object[] {key1, key2, key3}, block);
    }

    /** LaunchedEffect(vararg keys, block) */
    public static void h(Object[] keys, Object block, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        launched(composer, keys, block);
    }

    private static void launched(n_2 composer, Object[] keys, Object block) {
        composer.W(-1371986847);
        boolean invalid = false;
        for (Object k : keys) invalid |= composer.g(k);
        Object v = composer.M();
        if (invalid || !(v instanceof LaunchedEffectImpl)) composer.i0(new LaunchedEffectImpl(composer.composition, block));
        composer.v();
    }

    /** LaunchedEffect: launches its block on the composition's main scope when it enters, cancels it when it leaves. */
    static final class LaunchedEffectImpl implements RememberObserver {
        final Composition composition;
        final Object block;
        kotlinx.coroutines.Job job;

        LaunchedEffectImpl(Composition composition, Object block) { this.composition = composition; this.block = block; }

        @Override public void onRemembered() {
            ComposeCoroutines.cancel(job);
            job = ComposeCoroutines.launch(composition.effectScope(), block);
        }

        @Override public void onForgotten() { ComposeCoroutines.cancel(job); job = null; }
    }

    /** DisposableEffect(key1, effect) */
    public static void c(Object key1, Object effect, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        disposable(composer, new Object[] {key1}, effect);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void d(Object key1, Object key2, Object effect, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        disposable(composer, new Object[] {key1, key2}, effect);
    }

    /** DisposableEffect(vararg keys, effect) */
    public static void b(Object[] keys, Object effect, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        disposable(composer, keys, effect);
    }

    private static void disposable(n_2 composer, Object[] keys, Object effect) {
        composer.W(-1239538271);
        boolean invalid = false;
        for (Object k : keys) invalid |= composer.g(k);
        Object v = composer.M();
        if (invalid || !(v instanceof DisposableEffectImpl)) composer.i0(new DisposableEffectImpl(effect));
        composer.v();
    }

    /** DisposableEffect: runs the effect when it enters; disposes its result when it leaves. */
    static final class DisposableEffectImpl implements RememberObserver {
        final Object effect;
        a0_2 result;

        DisposableEffectImpl(Object effect) { this.effect = effect; }

        @Override public void onRemembered() { result = (a0_2) ((Function1) effect).invoke(new b0_2()); }

        @Override public void onForgotten() {
            a0_2 r = result;
            result = null;
            if (r != null) r.a();
        }
    }

    /** SideEffect(effect): runs after each composition. */
    public static void Q(Object effect, Object composerArg) {
        n_2 composer = (n_2) composerArg;
        composer.sideEffect(effect);
    }

    /** createCompositionCoroutineScope(context, composer): a child scope of the composition's effect scope. */
    public static qb.e_2 z(Object composerArg) {
        n_2 composer = (n_2) composerArg;
        return new qb.e_2(ComposeCoroutines.childContext(composer.composition.effectScope()));
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(e1_2 value, Object content, Object composerArg, int changed) {
        n_2 composer = (n_2) composerArg;
        composer.startProviders(new e1_2[] {value});
        n_2.invokeContent(content, composer);
        composer.endProviders();
    }

    /** CompositionLocalProvider(values, content) */
    public static void b(e1_2[] values, Object content, Object composerArg, int changed) {
        n_2 composer = (n_2) composerArg;
        composer.startProviders(values);
        n_2.invokeContent(content, composer);
        composer.endProviders();
    }

    /** monotonicFrameClock of a context: the stand-in's clock runs the frame callback at once and waits one frame (16 ms). */
    public static FrameClock F(Object context) { return FrameClock.INSTANCE; }

    public static final class FrameClock {
        public static final FrameClock INSTANCE = new FrameClock();

        /** withFrameNanos(onFrame) */
        @SuppressWarnings("unchecked")
        public Object P(Object onFrame, ra.d_2 continuation) {
            if (onFrame instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, Object>) onFrame).invoke(System.nanoTime());
            }
            return lb.d0_2.g(16L, continuation);
        }
    }
}
