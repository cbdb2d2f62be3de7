// Stands for: androidx.compose.foundation.ClickableKt: clickable(modifier, enabled, onClickLabel, role, onClick, mask),
// combinedClickable(modifier, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick, mask).
package androidx.compose.foundation;

public final class ClickableKt {
    public static l2.o_2 clickable(Object modifier, Object enabled, Object onClickLabel, Object role, Object onClick, Object mask) {
        return a_2.e(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    public static l2.o_2 combinedClickable(Object modifier, Object enabled, Object onClickLabel, Object role, Object onLongClickLabel,
            Object onLongClick, Object onDoubleClick, Object onClick, Object mask) {
        boolean en = (l2.Mods.mask(mask) & 1) != 0 || l2.Mods.bool(enabled, true);
        return l2.o_2.combinedClickable(modifier, en, onClick, onLongClick, onClickLabel, role);
    }
}
