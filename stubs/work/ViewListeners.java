// Stands for androidx.customview.poolingcontainer.PoolingContainer: holderFor(view) = the view's listener holder
// (kept in a weak map).
package work;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class ViewListeners {
    private static final WeakHashMap<android.view.View, ViewListeners> HOLDERS = new WeakHashMap<>();
    public final ArrayList<listeners.ContainerListener> listeners = new ArrayList<>();

    public static synchronized ViewListeners holderFor(android.view.View view) {
        return HOLDERS.computeIfAbsent(view, v -> new ViewListeners());
    }

    public void onRelease() { for (int i = listeners.size() - 1; i >= 0; i--) listeners.get(i).onRelease(); }
}
