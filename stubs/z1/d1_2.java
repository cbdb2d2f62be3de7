// Stands for: androidx.compose.runtime.ProvidableCompositionLocal: a key with a default; a(value) = provides(value).
// Extends runtime.CompositionLocal (the CompositionLocal base, written by another group). The default comes from
// the factory (a kotlin Function0) or is the value given.
package z1;

public abstract class d1_2 extends runtime.CompositionLocal {
    private final Object defaultFactory;

    protected d1_2(Object defaultFactory) { this.defaultFactory = defaultFactory; }

    /** the default value when nothing provides this local */
    @SuppressWarnings("rawtypes")
    public Object defaultValue() {
        if (defaultFactory instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) defaultFactory).invoke();
        if (defaultFactory instanceof java.util.function.Supplier) return ((java.util.function.Supplier) defaultFactory).get();
        return defaultFactory;
    }

    /** provides(value) */
    public e1_2 a(Object value) { return new e1_2(this, value); }

    public e1_2 provides(Object value) { return a(value); }

    /** the current value in the composer's locals */
    public Object current(n_2 composer) { return composer.l(this); }
}
