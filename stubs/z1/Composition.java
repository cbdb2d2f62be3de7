// Stands for: androidx.compose.runtime.Composition / Recomposer / ComponentActivity.setContent, reduced to a
// plain stand-in: composes a composable lambda into a z1.Node tree, runs every body (never skips), keeps remembered
// values by their place in the group structure, and composes the whole tree again when a state a body read changes.
package z1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

@SuppressWarnings("rawtypes")
public class Composition {
    private static final Map<Activity, Composition> BY_ACTIVITY = new WeakHashMap<>();
    private static final ThreadLocal<Composition> COMPOSING = new ThreadLocal<>();

    public final Context context;
    private Object content;
    private final Node root = new Node("root");
    n_2.Group table = new n_2.Group(0);
    private volatile boolean dirty;
    private volatile boolean posted;
    private boolean composing;
    private boolean disposed;
    private int composeCount;
    /** Extra locals given at the top (e.g. by a host); may be null. */
    public b1_2 rootLocals;
    /** The plain View set as the Activity's content. */
    public View view;

    public Composition(Context context, Object content) {
        this.context = context;
        this.content = content;
        root.composition = this;
    }

    /** Composes {@code content} (a Function2 taking (composer, Integer changed)) on the Activity and sets a plain View as its content. */
    public static Composition setContent(Activity activity, Object content) {
        Composition c;
        synchronized (BY_ACTIVITY) { c = BY_ACTIVITY.get(activity); }
        if (c == null) {
            c = new Composition(activity, content);
            synchronized (BY_ACTIVITY) { BY_ACTIVITY.put(activity, c); }
            disposeOnDestroy(activity, c);
        } else {
            c.content = content;
        }
        if (c.view == null) {
            c.view = new View(activity);
            c.view.setTag(c);
        }
        activity.setContentView(c.view);
        c.recompose();
        return c;
    }

    private static void disposeOnDestroy(Activity activity, Composition c) {
        android.app.Application app = activity.getApplication();
        if (app == null) return;
        app.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, android.os.Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {
                if (a != activity) return;
                app.unregisterActivityLifecycleCallbacks(this);
                c.dispose();
            }
        });
    }

    public static Composition of(Activity activity) { synchronized (BY_ACTIVITY) { return BY_ACTIVITY.get(activity); } }

    /** The composition composing on this thread now, or null. */
    public static Composition current() { return COMPOSING.get(); }

    public Node root() { return root; }

    public Object content() { return content; }

    public int composeCount() { return composeCount; }

    /** Composes the whole tree now (on the calling thread), and again while bodies changed states they read. */
    public void recompose() {
        if (disposed || composing) { dirty = true; return; }
        for (int round = 0; round < 10; round++) {
            dirty = false;
            composeOnce();
            if (!dirty) return;
        }
        schedule();
    }

    /** Composes again now if a state change asked for it. */
    public void flush() {
        if (dirty && !composing && isMainThread()) recompose();
    }

    /** Flushes every known Activity composition (handy after an action outside a node). */
    public static void flushAll() {
        List<Composition> all;
        synchronized (BY_ACTIVITY) { all = new ArrayList<>(BY_ACTIVITY.values()); }
        for (Composition c : all) c.flush();
    }

    /** Disposes every known Activity composition (a test's host ending the pages that earlier tests left open). */
    public static void disposeAll() {
        List<Composition> all;
        synchronized (BY_ACTIVITY) { all = new ArrayList<>(BY_ACTIVITY.values()); BY_ACTIVITY.clear(); }
        for (Composition c : all) c.dispose();
    }

    public boolean isDirty() { return dirty; }

    /** A state this composition read has changed. */
    public void invalidate() {
        if (disposed) return;
        dirty = true;
        if (!composing || !isMainThread()) schedule();
    }

    private void schedule() {
        if (posted) return;
        Looper main = Looper.getMainLooper();
        if (main == null) return;
        posted = true;
        new Handler(main).post(() -> { posted = false; if (dirty) recompose(); });
    }

    private static boolean isMainThread() {
        Looper main = Looper.getMainLooper();
        return main == null || main.getThread() == Thread.currentThread();
    }

    private void composeOnce() {
        composing = true;
        Composition outer = COMPOSING.get();
        COMPOSING.set(this);
        n_2 composer = new n_2(this, root, table);
        try {
            root.children.clear();
            composer.composeRoot(content);
        } finally {
            COMPOSING.set(outer);
            composing = false;
        }
        n_2.Group old = table;
        table = composer.newTable();
        composeCount++;
        settleRemembered(old, table);
        for (Object e : composer.sideEffects) {
            if (e instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) e).invoke();
            else if (e instanceof Runnable) ((Runnable) e).run();
        }
    }

    /** Calls onForgotten on remembered values that left the table and onRemembered on the ones that came in. */
    private static void settleRemembered(n_2.Group old, n_2.Group now) {
        IdentityHashMap<Object, Boolean> before = new IdentityHashMap<>(), after = new IdentityHashMap<>();
        List<Object> afterOrder = new ArrayList<>();
        collect(old, before, null);
        collect(now, after, afterOrder);
        List<Object> gone = new ArrayList<>();
        collect(old, new IdentityHashMap<>(), gone);
        for (int i = gone.size() - 1; i >= 0; i--) {
            Object o = gone.get(i);
            if (!after.containsKey(o) && o instanceof RememberObserver) ((RememberObserver) o).onForgotten();
        }
        for (Object o : afterOrder) if (!before.containsKey(o) && o instanceof RememberObserver) ((RememberObserver) o).onRemembered();
    }

    private static void collect(n_2.Group g, IdentityHashMap<Object, Boolean> seen, List<Object> order) {
        if (g == null) return;
        for (Object o : g.slots) {
            if (o instanceof RememberObserver && seen.put(o, Boolean.TRUE) == null && order != null) order.add(o);
        }
        for (n_2.Group c : g.children) collect(c, seen, order);
    }

    /** Leaves the composition: every remembered observer is forgotten. */
    public void dispose() {
        if (disposed) return;
        n_2.Group old = table;
        table = new n_2.Group(0);
        settleRemembered(old, table);
        disposed = true;
        root.children.clear();
        synchronized (this) { if (effectScope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(effectScope, null); }
        synchronized (BY_ACTIVITY) { BY_ACTIVITY.values().remove(this); }
    }

    public boolean isDisposed() { return disposed; }

    private kotlinx.coroutines.CoroutineScope effectScope;

    /** The scope effects of this composition run in (main dispatcher, supervisor job); cancelled on dispose. */
    public synchronized kotlinx.coroutines.CoroutineScope effectScope() {
        if (effectScope == null) effectScope = ComposeCoroutines.newScope();
        return effectScope;
    }
}
