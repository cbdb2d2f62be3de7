// Stands for: androidx.compose.runtime.DynamicProvidableCompositionLocal (compositionLocalOf).
package z1;

public class c0_2 extends d1_2 {
    public c0_2(Object defaultFactory) { super(defaultFactory); }

    public c0_2(m0_2 policy, Object defaultFactory) { super(defaultFactory); }
}
