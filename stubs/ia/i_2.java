// Stands for: androidx.compose.runtime.Latch: a = open, b = lock, c = awaiting continuations, d = the spare list
// (swapped with c when the latch opens).
package ia;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public boolean a;
    public final Object b = new Object();
    public List<Object> c = new ArrayList<>();
    public List<Object> d = new ArrayList<>();

    public boolean isOpen() { synchronized (b) { return a; } }

    /** closeLatch */
    public void close() { synchronized (b) { a = false; } }
}
