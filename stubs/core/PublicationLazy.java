// Stands for kotlin.SafePublicationLazyImpl (initializer and value are set by the app's lazyOf).
package core;

import kotlin.jvm.functions.Function0;

public final class PublicationLazy implements na.Lazy, java.io.Serializable {
    public volatile Object initializer;
    public volatile Object value = Uninitialized.INSTANCE;

    public PublicationLazy() {}

    @Override
    public Object getValue() {
        Object v = value;
        if (v != Uninitialized.INSTANCE) return v;
        Object init = initializer;
        if (init != null) {
            Object computed = ((Function0<?>) init).invoke();
            synchronized (this) {
                if (value == Uninitialized.INSTANCE) {
                    value = computed;
                    initializer = null;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() { return value != Uninitialized.INSTANCE; }

    @Override
    public String toString() { return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet."; }
}
