// Stands for several androidx.lifecycle helpers merged by R8: ViewTreeLifecycleOwner (e = get, k = set),
// ViewTreeViewModelStoreOwner (f = get, g = set), LifecycleOwner.lifecycleScope (g(owner)),
// ViewModel.viewModelScope (i) and LegacySavedStateHandleController.attachHandleIfNeeded (a).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;
import java.util.WeakHashMap;

public final class y0_2 {
    private static final WeakHashMap<View, Object> LIFECYCLE_OWNERS = new WeakHashMap<>();
    private static final WeakHashMap<Object, LifecycleCoroutineScopeImpl> SCOPES = new WeakHashMap<>();

    private y0_2() {}

    /** ViewTreeLifecycleOwner.get: the owner set on this view or the nearest parent. */
    public static Object e(View view) {
        Object v = view;
        while (v instanceof View) {
            Object owner;
            synchronized (LIFECYCLE_OWNERS) { owner = LIFECYCLE_OWNERS.get(v); }
            if (owner != null) return owner;
            ViewParent p = ((View) v).getParent();
            v = p;
        }
        return null;
    }

    /** ViewTreeLifecycleOwner.set. */
    public static void k(View view, Object owner) {
        synchronized (LIFECYCLE_OWNERS) {
            if (owner == null) LIFECYCLE_OWNERS.remove(view); else LIFECYCLE_OWNERS.put(view, owner);
        }
    }

    /** ViewTreeViewModelStoreOwner.get: the tag view_tree_view_model_store_owner on this view or a parent. */
    public static Object f(View view) {
        Object v = view;
        while (v instanceof View) {
            Object owner = ((View) v).getTag(coach.tack.app.R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
            v = ((View) v).getParent();
        }
        return null;
    }

    /** ViewTreeViewModelStoreOwner.set. */
    public static void g(View view, Object owner) { view.setTag(coach.tack.app.R.id.view_tree_view_model_store_owner, owner); }

    /** LifecycleOwner.lifecycleScope. */
    public static lb.a0_2 g(Object owner) {
        Lifecycle lifecycle = owner instanceof w_2 ? ((w_2) owner).h() : ((LifecycleOwner) owner).getLifecycle();
        synchronized (SCOPES) {
            LifecycleCoroutineScopeImpl scope = SCOPES.get(lifecycle);
            if (scope == null) {
                scope = new LifecycleCoroutineScopeImpl(lifecycle);
                SCOPES.put(lifecycle, scope);
            }
            return scope;
        }
    }

    /** ViewModel.viewModelScope. */
    public static lb.a0_2 i(ViewModel model) { return ViewModelKt.getViewModelScope(model); }

    /** attachHandleIfNeeded: no saved-state handles are kept here, so there is nothing to attach. */
    public static void a(Object model, Object registry, Object lifecycle) {}
}
