// Stands for: androidx.compose.foundation.layout.SizeKt (readable name): as d_2.
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static l2.o_2 e(Object modifier, Object fraction) { return d_2.e(modifier, fraction); }

    public static l2.o_2 fillMaxWidth(Object modifier, Object fraction) { return d_2.e(modifier, fraction); }

    public static l2.o_2 c(Object modifier, Object fraction) { return d_2.c(modifier, fraction); }

    public static l2.o_2 p(Object modifier, Object size) { return d_2.p(modifier, size); }

    public static l2.o_2 height(Object modifier, Object height) { return d_2.g(modifier, height); }

    public static l2.o_2 width(Object modifier, Object width) { return l2.Mods.el("width", modifier, width); }
}
