// Stands for androidx.lifecycle.ViewModel: onCleared, closeables, and the viewModelScope it keeps.
package androidx.lifecycle;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, Object> keyed = new LinkedHashMap<>();
    private final ArrayList<Closeable> closeables = new ArrayList<>();
    private volatile boolean cleared;

    public ViewModel() {}

    protected void onCleared() {}

    public final void addCloseable(String key, Closeable closeable) {
        synchronized (keyed) { keyed.put(key, closeable); }
        if (cleared) closeQuietly(closeable);
    }

    public final void addCloseable(Closeable closeable) {
        synchronized (closeables) { closeables.add(closeable); }
        if (cleared) closeQuietly(closeable);
    }

    public final Object getCloseable(String key) { synchronized (keyed) { return keyed.get(key); } }

    /** clear(): closes what it holds, then onCleared. */
    public final void clear() {
        cleared = true;
        synchronized (keyed) { for (Object o : keyed.values()) closeQuietly(o); }
        synchronized (closeables) { for (Closeable c : closeables) closeQuietly(c); }
        onCleared();
    }

    static void closeQuietly(Object o) {
        try {
            if (o instanceof Closeable) ((Closeable) o).close();
            else if (o instanceof AutoCloseable) ((AutoCloseable) o).close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
