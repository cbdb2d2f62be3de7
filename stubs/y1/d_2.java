// Stands for: androidx.compose.material3.tokens.ColorDarkTokens (dark palette fields passed to ColorScheme(..) when theme.dark)
// skeleton (generated from call sites)
package y1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
    public static final long A = r2.b0_2.c(0xFF211F26L); // SurfaceContainer
    public static final long B = r2.b0_2.c(0xFF2B2930L); // SurfaceContainerHigh
    public static final long C = r2.b0_2.c(0xFF36343BL); // SurfaceContainerHighest
    public static final long D = r2.b0_2.c(0xFF1D1B20L); // SurfaceContainerLow
    public static final long E = r2.b0_2.c(0xFF0F0D13L); // SurfaceContainerLowest
    public static final long F = r2.b0_2.c(0xFF141218L); // SurfaceDim
    public static final long G = r2.b0_2.c(0xFF49454FL); // SurfaceVariant
    public static final long H = r2.b0_2.c(0xFFEFB8C8L); // Tertiary
    public static final long I = r2.b0_2.c(0xFF633B48L); // TertiaryContainer
    public static final long a = r2.b0_2.c(0xFF141218L); // Background
    public static final long b = r2.b0_2.c(0xFFF2B8B5L); // Error
    public static final long c = r2.b0_2.c(0xFF8C1D18L); // ErrorContainer
    public static final long d = r2.b0_2.c(0xFF322F35L); // InverseOnSurface
    public static final long e = r2.b0_2.c(0xFF6750A4L); // InversePrimary
    public static final long f = r2.b0_2.c(0xFFE6E0E9L); // InverseSurface
    public static final long g = r2.b0_2.c(0xFFE6E0E9L); // OnBackground
    public static final long h = r2.b0_2.c(0xFF601410L); // OnError
    public static final long i = r2.b0_2.c(0xFFF9DEDCL); // OnErrorContainer
    public static final long j = r2.b0_2.c(0xFF381E72L); // OnPrimary
    public static final long k = r2.b0_2.c(0xFFEADDFFL); // OnPrimaryContainer
    public static final long l = r2.b0_2.c(0xFF332D41L); // OnSecondary
    public static final long m = r2.b0_2.c(0xFFE8DEF8L); // OnSecondaryContainer
    public static final long n = r2.b0_2.c(0xFFE6E0E9L); // OnSurface
    public static final long o = r2.b0_2.c(0xFFCAC4D0L); // OnSurfaceVariant
    public static final long p = r2.b0_2.c(0xFF492532L); // OnTertiary
    public static final long q = r2.b0_2.c(0xFFFFD8E4L); // OnTertiaryContainer
    public static final long r = r2.b0_2.c(0xFF938F99L); // Outline
    public static final long s = r2.b0_2.c(0xFF49454FL); // OutlineVariant
    public static final long t = r2.b0_2.c(0xFFD0BCFFL); // Primary
    public static final long u = r2.b0_2.c(0xFF4F378BL); // PrimaryContainer
    public static final long v = r2.b0_2.c(0xFF000000L); // Scrim
    public static final long w = r2.b0_2.c(0xFFCCC2DCL); // Secondary
    public static final long x = r2.b0_2.c(0xFF4A4458L); // SecondaryContainer
    public static final long y = r2.b0_2.c(0xFF141218L); // Surface
    public static final long z = r2.b0_2.c(0xFF3B383EL); // SurfaceBright
}
