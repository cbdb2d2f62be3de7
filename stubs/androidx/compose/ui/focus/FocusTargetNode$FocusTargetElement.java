// Stands for: androidx.compose.ui.focus.FocusTargetNode.FocusTargetElement (.a = INSTANCE), the focus-target modifier element.
package androidx.compose.ui.focus;

public final class FocusTargetNode$FocusTargetElement extends l2.o_2.El {
    public static final FocusTargetNode$FocusTargetElement a = new FocusTargetNode$FocusTargetElement();

    private FocusTargetNode$FocusTargetElement() { super("focusTarget", null); }
}
