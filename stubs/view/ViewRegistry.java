// Stands for: androidx.core.view.ViewCompat (its static map of views, sViewPropertyAnimatorMap).
package view;

public final class ViewRegistry {
    public static java.util.WeakHashMap<android.view.View, Object> viewMap = null;

    private ViewRegistry() {
    }
}
