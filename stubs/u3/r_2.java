// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand(start, end).
package u3;

public final class r_2 implements i_2 {
    public final int a, b;

    public r_2(int start, int end) { a = start; b = end; }

    @Override public String toString() { return "SetSelectionCommand(start=" + a + ", end=" + b + ")"; }
}
