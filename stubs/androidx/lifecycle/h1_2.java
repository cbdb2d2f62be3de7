// Stands for androidx.lifecycle.ViewModelStore: a = the models by key; clear() clears them.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class h1_2 {
    public final LinkedHashMap<String, e1_2> a = new LinkedHashMap<>();

    public final void clear() {
        for (e1_2 m : a.values()) m.b();
        a.clear();
    }
}
