// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand.
package u3;

public final class f_2 implements i_2 {
    @Override public String toString() { return "DeleteAllCommand()"; }
}
