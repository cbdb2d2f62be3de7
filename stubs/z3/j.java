// Stand-in for androidx.compose.ui.text.style.TextDecoration: a mask (0 none, 1 underline, 2 line-through); c = LineThrough.
package z3;

public final class j {
    public final int mask;

    public j(int mask) { this.mask = mask; }

    public static final j NONE = new j(0), b = new j(1), c = new j(2), UNDERLINE = b, LINE_THROUGH = c;

    @Override public boolean equals(Object o) { return o instanceof j && ((j) o).mask == mask; }

    @Override public int hashCode() { return mask; }
}
