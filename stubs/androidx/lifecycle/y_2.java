// Stands for androidx.lifecycle.Lifecycle as the short-named callers use it (owner.h()): the registry that
// keeps the state (field d), adds (a) and removes (f) observers and moves them through the events.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class y_2 extends Lifecycle {
    /** The current state. */
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;
    public final Object owner;
    private final LinkedHashMap<Object, Lifecycle.State> observers = new LinkedHashMap<>();

    public y_2(Object owner) { this.owner = owner; }

    public void a(Object observer) {
        Lifecycle.State initial = d == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED;
        if (observers.containsKey(observer)) return;
        observers.put(observer, initial);
        // Bring the new observer up to the current state.
        Lifecycle.State s = initial;
        while (s.compareTo(d) < 0 && observers.containsKey(observer)) {
            Lifecycle.Event e = Lifecycle.Event.upTo(Lifecycle.State.values()[s.ordinal() + 1]);
            s = e.getTargetState();
            observers.put(observer, s);
            dispatch(observer, e);
        }
    }

    public void f(Object observer) { observers.remove(observer); }

    @Override
    public void addObserver(LifecycleObserver observer) { a(observer); }

    @Override
    public void removeObserver(LifecycleObserver observer) { f(observer); }

    @Override
    public Lifecycle.State getCurrentState() { return d; }

    public void setCurrentState(Lifecycle.State state) { moveTo(state); }

    public void handleLifecycleEvent(Lifecycle.Event event) { moveTo(event.getTargetState()); }

    public int getObserverCount() { return observers.size(); }

    private void moveTo(Lifecycle.State next) {
        if (d == next) return;
        d = next;
        for (Object o : new ArrayList<>(observers.keySet())) {
            Lifecycle.State s = observers.get(o);
            while (s != null && s.compareTo(d) < 0) {
                Lifecycle.Event e = Lifecycle.Event.upTo(Lifecycle.State.values()[s.ordinal() + 1]);
                s = e.getTargetState();
                if (!observers.containsKey(o)) break;
                observers.put(o, s);
                dispatch(o, e);
            }
            while (s != null && s.compareTo(d) > 0) {
                Lifecycle.Event e = Lifecycle.Event.downFrom(s);
                s = e.getTargetState();
                if (!observers.containsKey(o)) break;
                observers.put(o, s);
                dispatch(o, e);
            }
        }
        if (d == Lifecycle.State.DESTROYED) observers.clear();
    }

    private void dispatch(Object o, Lifecycle.Event e) {
        if (o instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) o).onStateChanged(owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null, e);
        }
        if (o instanceof u_2) {
            ((u_2) o).c(owner instanceof w_2 ? (w_2) owner : new Owner(this), e);
        }
    }

    /** An owner for observers of a registry whose owner is not a w_2. */
    static final class Owner implements w_2 {
        final y_2 lifecycle;
        Owner(y_2 lifecycle) { this.lifecycle = lifecycle; }
        @Override public y_2 h() { return lifecycle; }
    }
}
