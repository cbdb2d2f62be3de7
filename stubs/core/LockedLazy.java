// Stands for kotlin.SynchronizedLazyImpl (app.dispatch.LazyHolder is re-pointed here).
package core;

import kotlin.jvm.functions.Function0;

public final class LockedLazy implements na.Lazy, java.io.Serializable {
    public Object initializer;
    public volatile Object value = Uninitialized.INSTANCE;

    public LockedLazy(Object initializer) { this.initializer = initializer; }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != Uninitialized.INSTANCE) return v;
        synchronized (this) {
            if (value == Uninitialized.INSTANCE) {
                value = ((Function0<?>) initializer).invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() { return value != Uninitialized.INSTANCE; }

    @Override
    public String toString() { return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet."; }
}
