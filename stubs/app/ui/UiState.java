// Stands for: unclear Compose UI state that DispatchLambda case 5 binds with an empty map (app.ui.state.UiStateBinding).
package app.ui;

public class UiState {
}
