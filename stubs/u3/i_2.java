// Stand-in for androidx.compose.ui.text.input.EditCommand.
package u3;

public interface i_2 {
}
