// Stands for: androidx.compose.foundation.ScrollingLayoutElement (verticalScroll / horizontalScroll layout part).
package androidx.compose.foundation;

public class ScrollingLayoutElement extends l2.o_2.El {
    public ScrollingLayoutElement(Object scrollState, Object vertical) { super("scroll", null, scrollState, vertical); }

    public ScrollingLayoutElement(Object scrollState, Object reverse, Object vertical) { super("scroll", null, scrollState, reverse, vertical); }
}
