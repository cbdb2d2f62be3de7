// Stands for: androidx.compose.foundation.IndicationKt: a = LocalIndication, whose default is the library's own
// indication (here one that draws nothing).
package h1;

public class v0_2 {
    public static final z1.d1_2 a = new z1.a2_2(new s0_2() {
        @Override public t0 a(j1.k_2 interactionSource, z1.n_2 composer, int changed) { return new t0() { }; }
    });
}
