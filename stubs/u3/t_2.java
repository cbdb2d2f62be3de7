// Stand-in for androidx.compose.ui.text.input.SetComposingRegionCommand(start, end).
package u3;

public final class t_2 implements i_2 {
    public final int a, b;

    public t_2(int start, int end) { a = start; b = end; }

    @Override public String toString() { return "SetComposingRegionCommand(start=" + a + ", end=" + b + ")"; }
}
