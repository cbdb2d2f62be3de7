// Stands for: unclear Compose UI class binding an app.ui.UiState to a map (DispatchLambda case 5 passes the empty map).
package app.ui.state;

public class UiStateBinding {
    public final app.ui.UiState state;
    public final java.util.Map<?, ?> values;

    public UiStateBinding(app.ui.UiState state, java.util.Map<?, ?> values) {
        this.state = state;
        this.values = values;
    }
}
