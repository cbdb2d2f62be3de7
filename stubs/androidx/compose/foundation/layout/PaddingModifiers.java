// Stands for: androidx.compose.foundation.layout.PaddingKt (padding(modifier, all)).
package androidx.compose.foundation.layout;

public final class PaddingModifiers {
    public static l2.o_2 padding(Object modifier, Object all) { return a_2.i(modifier, all); }
}
