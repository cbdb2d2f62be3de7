// Stand-in for androidx.compose.material3.ColorSchemeKt: a = LocalColorScheme (default: the baseline light scheme),
// b(scheme, token) = fromToken (a colour token names one of the scheme's colours by its place), d() = lightColorScheme().
package w1;

public final class g1_2 {
    private g1_2() {}

    public static final z1.a2_2 a = new z1.a2_2((kotlin.jvm.functions.Function0<Object>) d1_2::new);

    public static long b(d1_2 scheme, Object token) {
        long[] all = scheme.all();
        int i = token instanceof Enum ? ((Enum<?>) token).ordinal() : 0;
        return all[Math.floorMod(i, all.length)];
    }

    public static d1_2 d() { return new d1_2(); }
}
