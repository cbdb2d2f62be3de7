// Stands for androidx.core.widget.EdgeEffectCompat.Api21Impl: a = onPull.
package w4;

public class b_2 {
    public static void a(android.widget.EdgeEffect edgeEffect, float deltaDistance, float displacement) { edgeEffect.onPull(deltaDistance, displacement); }
}
