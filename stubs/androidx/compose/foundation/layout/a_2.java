// Stands for: androidx.compose.foundation.layout.PaddingKt, AspectRatioKt, IntrinsicKt (R8-merged): i = padding(all),
// m = padding(start, top, end, bottom, mask), j/k = padding(horizontal, vertical, mask), h = padding(PaddingValues),
// a = PaddingValues(horizontal, vertical, mask), c = aspectRatio, n = height(IntrinsicSize), g, l: other padding forms.
// Nothing is measured: each adds a named element to the modifier.
package androidx.compose.foundation.layout;

import l2.Mods;
import l2.o_2;

public final class a_2 {
    public static o_2 i(Object modifier, Object all) { return Mods.el("padding", modifier, all); }

    public static o_2 m(Object modifier, Object start, Object top, Object end, Object bottom, Object mask) {
        int k = Mods.mask(mask);
        return Mods.el("padding", modifier, Mods.arg(k, 0, start, 0f), Mods.arg(k, 1, top, 0f), Mods.arg(k, 2, end, 0f), Mods.arg(k, 3, bottom, 0f));
    }

    public static o_2 j(Object modifier, Object horizontal, Object mask) {
        int k = Mods.mask(mask);
        return Mods.el("padding", modifier, Mods.arg(k, 0, horizontal, 0f), 0f);
    }

    public static o_2 k(Object modifier, Object horizontal, Object vertical, Object mask) {
        int k = Mods.mask(mask);
        return Mods.el("padding", modifier, Mods.arg(k, 0, horizontal, 0f), Mods.arg(k, 1, vertical, 0f));
    }

    public static o_2 h(Object modifier, Object paddingValues) { return Mods.el("padding", modifier, paddingValues); }

    public static o_2 g(Object modifier, Object value) { return Mods.el("padding", modifier, value); }

    public static o_2 l(Object modifier, Object a, Object b, Object c, Object d) { return Mods.el("padding", modifier, a, b, c, d); }

    /** aspectRatio(ratio, matchHeightConstraintsFirst) */
    public static o_2 c(Object modifier, Object ratio, Object matchHeightFirst) { return Mods.el("aspectRatio", modifier, ratio, matchHeightFirst); }

    /** height(IntrinsicSize) */
    public static o_2 n(Object modifier, Object intrinsicSize) { return Mods.el("height", modifier, intrinsicSize); }

    /** PaddingValues(horizontal, vertical) with a default mask */
    public static k1.r0_2 a(Object horizontal, Object vertical, Object mask) {
        int k = Mods.mask(mask);
        float h = ((Number) Mods.arg(k, 0, horizontal, 0f)).floatValue(), v = ((Number) Mods.arg(k, 1, vertical, 0f)).floatValue();
        return new k1.r0_2(h, v, h, v);
    }
}
