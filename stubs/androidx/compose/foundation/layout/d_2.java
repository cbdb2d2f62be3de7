// Stands for: androidx.compose.foundation.layout.SizeKt: e = fillMaxWidth(fraction), c = FillWholeMaxSize and
// c(fraction) = fillMaxSize, f = fillMaxSize(), p/m = size, g = height, s = wrapContentSize(alignment), b, d, i, k,
// n, q: the other size forms. Nothing is measured: each adds a named element to the modifier.
package androidx.compose.foundation.layout;

import l2.Mods;
import l2.o_2;

public final class d_2 {
    public static final FillElement c = new FillElement("fillMaxSize", 1f);

    public static o_2 e(Object modifier, Object fraction) { return Mods.el("fillMaxWidth", modifier, fraction); }

    public static o_2 fillMaxWidth(Object modifier, Object fraction) { return e(modifier, fraction); }

    public static o_2 c(Object modifier, Object fraction) { return Mods.el("fillMaxSize", modifier, fraction); }

    public static o_2 f(Object modifier) { return Mods.el("fillMaxSize", modifier); }

    public static o_2 d() { return Mods.el("fillMaxWidth"); }

    public static o_2 m(Object modifier, Object size) { return Mods.el("size", modifier, size); }

    public static o_2 p(Object modifier, Object size) { return Mods.el("size", modifier, size); }

    public static o_2 g(Object modifier, Object height) { return Mods.el("height", modifier, height); }

    public static o_2 s(Object modifier, Object alignment) { return Mods.el("wrapContentSize", modifier, alignment); }

    public static o_2 b(Object a, Object b, Object mask) { return Mods.el("defaultMinSize", a, b, mask); }

    public static o_2 i(Object modifier, Object a, Object b, Object mask) { return Mods.el("heightIn", modifier, a, b, mask); }

    public static o_2 k(Object modifier, Object a, Object b) { return Mods.el("size", modifier, a, b); }

    public static o_2 n(Object modifier, Object width, Object height) { return Mods.el("size", modifier, width, height); }

    public static o_2 q(Object modifier, Object a, Object b, Object mask) { return Mods.el("widthIn", modifier, a, b, mask); }
}
