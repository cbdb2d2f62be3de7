// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand.
package u3;

public final class k_2 implements i_2 {
    @Override public String toString() { return "FinishComposingTextCommand()"; }
}
