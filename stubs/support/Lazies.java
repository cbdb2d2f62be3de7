// Stands for: kotlin.LazyKt: unsafeLazy(initializer) = lazy(LazyThreadSafetyMode.NONE, initializer) (a na.Lazy).
package support;

public final class Lazies {
    private Lazies() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static na.Lazy unsafeLazy(Object initializer) {
        kotlin.Lazy<Object> real = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, (kotlin.jvm.functions.Function0) initializer);
        return new na.Lazy() {
            @Override public Object getValue() { return real.getValue(); }

            @Override public boolean isInitialized() { return real.isInitialized(); }
        };
    }
}
