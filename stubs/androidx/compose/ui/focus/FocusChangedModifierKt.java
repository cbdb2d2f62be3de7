// Stands for: androidx.compose.ui.focus.FocusChangedModifierKt (onFocusChanged). The node hears the focus its text
// field gets when typed into and loses when typing moves on (z1.Node.type); its callback gets the focus state.
package androidx.compose.ui.focus;

public final class FocusChangedModifierKt {
    private FocusChangedModifierKt() {}

    /** Modifier.onFocusChanged(onFocusChanged) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static l2.o_2 onFocusChanged(Object modifier, Object onFocusChanged) {
        kotlin.jvm.functions.Function1 f = (kotlin.jvm.functions.Function1) onFocusChanged;
        return l2.o_2.chain(modifier, new l2.o_2.El("onFocusChanged",
                n -> n.onFocusChanged = b -> f.invoke(Boolean.TRUE.equals(b) ? p2.t_2.Active : p2.t_2.Inactive), onFocusChanged));
    }
}
