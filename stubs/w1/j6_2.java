// Stand-in for androidx.compose.material3.TypographyKt: a = LocalTypography (default: the default Typography).
// The readable names the callers use stand for the same local.
package w1;

public final class j6_2 {
    private j6_2() {}

    public static final z1.a2_2 a = new z1.a2_2((kotlin.jvm.functions.Function0<Object>) h6_2::new);
    public static final z1.a2_2 TYPOGRAPHY = a, LOCAL_TYPOGRAPHY = a, LOCAL = a, localTypography = a, LocalTypography = a, local = a,
            typography = a, key = a, INSTANCE = a, current = a, Local = a, Local_typography = a;
}
