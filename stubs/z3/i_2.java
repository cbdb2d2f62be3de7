// Stand-in for androidx.compose.ui.text.style.TextAlign (boxed value class: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package z3;

public final class i_2 {
    public final int a;

    public i_2(int value) { this.a = value; }

    @Override public boolean equals(Object o) { return o instanceof i_2 && ((i_2) o).a == a; }

    @Override public int hashCode() { return a; }

    @Override public String toString() { return a == 1 ? "Left" : a == 2 ? "Right" : a == 3 ? "Center" : a == 4 ? "Justify" : a == 5 ? "Start" : a == 6 ? "End" : "Invalid"; }
}
