// Stands for: androidx.compose.foundation.layout.PaddingKt (readable name): padding forms, as a_2.
package androidx.compose.foundation.layout;

public final class PaddingKt {
    public static l2.o_2 padding(Object modifier, Object all) { return a_2.i(modifier, all); }

    public static l2.o_2 padding(Object modifier, Object horizontal, Object vertical) { return l2.Mods.el("padding", modifier, horizontal, vertical); }

    public static l2.o_2 i(Object modifier, Object all) { return a_2.i(modifier, all); }

    public static l2.o_2 j(Object modifier, Object horizontal, Object mask) { return a_2.j(modifier, horizontal, mask); }

    public static l2.o_2 m(Object modifier, Object s, Object t, Object e, Object b, Object mask) { return a_2.m(modifier, s, t, e, b, mask); }
}
