// Stands for: androidx.compose.foundation.ClickableKt: clickable(modifier, enabled, onClickLabel, role, onClick, mask).
package androidx.compose.foundation;

public final class ClickableKt {
    public static l2.o_2 clickable(Object modifier, Object enabled, Object onClickLabel, Object role, Object onClick, Object mask) {
        return a_2.e(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
