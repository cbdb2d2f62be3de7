// Stands for androidx.core.view.ViewCompat: a = its per-view map (view -> accessibility / property holders).
package r4;

import java.util.WeakHashMap;

public class a0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
