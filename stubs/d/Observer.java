// Stands for an R8 group of lifecycle observers (kind picks the body); it keeps the last event it saw.
package d;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class Observer implements LifecycleEventObserver {
    public final Object context;
    public final int kind;
    public final Object state;
    public Lifecycle.Event lastEvent;

    public Observer(Object context, int kind, Object state) {
        this.context = context;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) { lastEvent = event; }
}
