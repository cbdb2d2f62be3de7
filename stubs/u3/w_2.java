// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand.
package u3;

public enum w_2 {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
