// Stands for: the read/write observation of androidx.compose.runtime.snapshots (Snapshot read and apply observers),
// reduced: a state read while a composition composes ties that composition to the state; a write invalidates it;
// global write observers (Snapshot.registerApplyObserver / registerGlobalWriteObserver) hear every write.
package z1;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class StateObservers {
    private final Set<Composition> readers = java.util.Collections.newSetFromMap(new WeakHashMap<>());
    private static final CopyOnWriteArrayList<Consumer<Object>> WRITE_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final ThreadLocal<ArrayList<Consumer<Object>>> READ_OBSERVERS = new ThreadLocal<>();

    /** Records a read of {@code state}. */
    public void read(Object state) {
        Composition c = Composition.current();
        if (c != null) synchronized (readers) { readers.add(c); }
        ArrayList<Consumer<Object>> obs = READ_OBSERVERS.get();
        if (obs != null) for (int i = obs.size() - 1; i >= 0; i--) obs.get(i).accept(state);
    }

    /** Records a write of {@code state}: the compositions that read it compose again. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void changed(Object written) {
        List<Composition> list;
        synchronized (readers) { list = new ArrayList<>(readers); }
        for (Composition c : list) c.invalidate();
        for (Consumer<Object> o : WRITE_OBSERVERS) o.accept(written);
        java.util.List applyObservers = state.SnapshotRegistry.observers;
        if (applyObservers != null && !applyObservers.isEmpty()) {
            java.util.Set<Object> changed = java.util.Collections.singleton(written);
            for (Object o : applyObservers.toArray()) {
                if (o instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2) o).invoke(changed, new j2.i_2());
            }
        }
    }

    /** Registers an observer of every state write; returns the handle that removes it. */
    public static Runnable observeWrites(Consumer<Object> observer) {
        WRITE_OBSERVERS.add(observer);
        return () -> WRITE_OBSERVERS.remove(observer);
    }

    /** Runs {@code block} while telling {@code observer} about each state read on this thread. */
    public static <T> T observeReads(Consumer<Object> observer, java.util.function.Supplier<T> block) {
        ArrayList<Consumer<Object>> obs = READ_OBSERVERS.get();
        if (obs == null) { obs = new ArrayList<>(); READ_OBSERVERS.set(obs); }
        obs.add(observer);
        try {
            return block.get();
        } finally {
            obs.remove(obs.size() - 1);
        }
    }
}
