// Stands for: androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf): a list whose reads during
// composition tie the composition to it and whose writes compose it again. f() = the readable record (c = a copy).
package j2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class u_2<T> extends AbstractList<T> implements RandomAccess {
    private final ArrayList<T> list = new ArrayList<>();
    private final z1.StateObservers observers = new z1.StateObservers();

    public u_2() {}

    public u_2(Collection<? extends T> items) { list.addAll(items); }

    /** the readable state record: c is the list at this moment */
    public static final class Record<T> {
        public final List<T> c;

        Record(List<T> c) { this.c = c; }
    }

    public Record<T> f() { observers.read(this); synchronized (list) { return new Record<>(java.util.Collections.unmodifiableList(new ArrayList<>(list))); } }

    /** toList(): a plain copy */
    public List<T> toList() { return f().c; }

    @Override public T get(int index) { observers.read(this); synchronized (list) { return list.get(index); } }
    @Override public int size() { observers.read(this); synchronized (list) { return list.size(); } }

    @Override public T set(int index, T element) {
        T old;
        synchronized (list) { old = list.set(index, element); }
        modCount++;
        observers.changed(this);
        return old;
    }

    @Override public void add(int index, T element) {
        synchronized (list) { list.add(index, element); }
        modCount++;
        observers.changed(this);
    }

    @Override public T remove(int index) {
        T old;
        synchronized (list) { old = list.remove(index); }
        modCount++;
        observers.changed(this);
        return old;
    }

    @Override public void clear() {
        boolean had;
        synchronized (list) { had = !list.isEmpty(); list.clear(); }
        modCount++;
        if (had) observers.changed(this);
    }

    @Override public boolean addAll(Collection<? extends T> c) {
        synchronized (list) { list.addAll(c); }
        modCount++;
        if (!c.isEmpty()) observers.changed(this);
        return !c.isEmpty();
    }
}
