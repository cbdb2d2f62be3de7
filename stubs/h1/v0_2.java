// Stands for: androidx.compose.foundation.IndicationKt: a = LocalIndication (no indication unless one is provided).
package h1;

public class v0_2 {
    public static final z1.d1_2 a = new z1.a2_2((Object) null);
}
