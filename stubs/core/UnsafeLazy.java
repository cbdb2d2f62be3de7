// Stands for kotlin.UnsafeLazyImpl (initializer and value are set by the app's lazyOf).
package core;

import kotlin.jvm.functions.Function0;

public final class UnsafeLazy implements na.Lazy, java.io.Serializable {
    public Object initializer;
    public Object value = Uninitialized.INSTANCE;

    public UnsafeLazy() {}

    @Override
    public Object getValue() {
        if (value == Uninitialized.INSTANCE) {
            value = ((Function0<?>) initializer).invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() { return value != Uninitialized.INSTANCE; }

    @Override
    public String toString() { return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet."; }
}
