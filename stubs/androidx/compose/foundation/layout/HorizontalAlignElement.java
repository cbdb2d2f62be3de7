// Stands for: androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align).
package androidx.compose.foundation.layout;

public class HorizontalAlignElement extends l2.o_2.El {
    public HorizontalAlignElement(Object alignment) { super("align", null, alignment); }
}
