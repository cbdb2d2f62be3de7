// Stands for: androidx.compose.foundation.layout.VerticalAlignElement (RowScope.align).
package androidx.compose.foundation.layout;

public class VerticalAlignElement extends l2.o_2.El {
    public VerticalAlignElement() { super("align", null); }

    public VerticalAlignElement(Object alignment) { super("align", null, alignment); }
}
