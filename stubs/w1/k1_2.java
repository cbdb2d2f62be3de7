// Stand-in for androidx.compose.material3.ContentColorKt: a = LocalContentColor (default Black).
package w1;

public final class k1_2 {
    private k1_2() {}

    public static final z1.a2_2 a = new z1.a2_2((kotlin.jvm.functions.Function0<Object>) () -> r2.q_2.b);
}
