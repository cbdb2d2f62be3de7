// Stands for: androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf).
package z1;

public class a2_2 extends d1_2 {
    public a2_2(Object defaultFactory) { super(defaultFactory); }
}
