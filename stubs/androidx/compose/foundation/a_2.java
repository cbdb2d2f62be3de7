// Stands for: androidx.compose.foundation.ClickableKt and BackgroundKt (R8-merged): e = clickable(enabled, onClickLabel,
// role, onClick, mask), d = clickable(interactionSource, indication, enabled, role, onClick, mask),
// b = background(color, shape), a = background(brush). A click modifier gives the node its onClick and enabled flag.
package androidx.compose.foundation;

import l2.Mods;
import l2.o_2;

public final class a_2 {
    public static o_2 e(Object modifier, Object enabled, Object onClickLabel, Object role, Object onClick, Object mask) {
        boolean en = (Mods.mask(mask) & 1) != 0 || Mods.bool(enabled, true);
        return o_2.clickable(modifier, en, onClick, onClickLabel, role);
    }

    public static o_2 d(Object modifier, Object interactionSource, Object indication, Object enabled, Object role, Object onClick, Object mask) {
        boolean en = (Mods.mask(mask) & 4) != 0 || Mods.bool(enabled, true);
        return o_2.clickable(modifier, en, onClick, role);
    }

    public static o_2 b(Object modifier, Object color, Object shape) { return Mods.el("background", modifier, color, shape); }

    public static o_2 a(Object modifier, Object brush) { return Mods.el("background", modifier, brush); }
}
