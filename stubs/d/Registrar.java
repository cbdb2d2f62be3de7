// Stands for androidx.activity.OnBackPressedDispatcher: register(owner, callback) = addCallback(owner, callback)
// (the callback takes part while the owner is started); onBackPressed() runs the last enabled one.
package d;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayDeque;
import java.util.Iterator;

public class Registrar {
    public final ArrayDeque<activity.BackCallback> callbacks = new ArrayDeque<>();
    public final Runnable fallback;

    public Registrar(Runnable fallback) { this.fallback = fallback; }

    public Registrar() { this(null); }

    public void addCallback(activity.BackCallback callback) {
        callbacks.add(callback);
        callback.callbacks.add(() -> callbacks.remove(callback));
    }

    public void register(LifecycleOwner owner, activity.BackCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            activity.Cancellable current;

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    callbacks.add(callback);
                    current = () -> callbacks.remove(callback);
                    callback.callbacks.add(current);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    if (current != null) { current.cancel(); callback.callbacks.remove(current); current = null; }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    if (current != null) current.cancel();
                    lifecycle.removeObserver(this);
                }
            }
        };
        lifecycle.addObserver(observer);
        callback.callbacks.add(() -> {
            lifecycle.removeObserver(observer);
            callbacks.remove(callback);
        });
    }

    public boolean hasEnabledCallbacks() {
        for (activity.BackCallback c : callbacks) if (c.isEnabled()) return true;
        return false;
    }

    public void onBackPressed() {
        Iterator<activity.BackCallback> it = callbacks.descendingIterator();
        while (it.hasNext()) {
            activity.BackCallback cb = it.next();
            if (cb.isEnabled()) { cb.invoke(); return; }
        }
        if (fallback != null) fallback.run();
    }
}
