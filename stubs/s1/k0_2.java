// Stands for: androidx.compose.foundation.text.selection.TextSelectionColorsKt: a = LocalTextSelectionColors (default:
// the library's blue handle 0xFF4286F4 with a 40% background of it).
package s1;

public class k0_2 {
    public static final z1.c0_2 a = new z1.c0_2((kotlin.jvm.functions.Function0<Object>) () -> new j0_2(0xFF4286F4L << 32, 0x664286F4L << 32));
}
