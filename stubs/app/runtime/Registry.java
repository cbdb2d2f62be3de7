// Stands for: androidx.compose.runtime.BroadcastFrameClock: lock and the list of frame awaiters.
package app.runtime;

import java.util.ArrayList;

public class Registry {
    public final Object lock = new Object();
    public ArrayList<Object> awaiters = new ArrayList<>();
    public ArrayList<Object> spareList = new ArrayList<>();

    public Registry() {}

    /** hasAwaiters */
    public boolean hasAwaiters() { synchronized (lock) { return !awaiters.isEmpty(); } }
}
