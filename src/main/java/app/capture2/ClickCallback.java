package app.capture2;

/**
 * Dismiss actions of the capture dashboard's dialogs, each on the state that keeps its dialog
 * open: variant 0 sets a shown flag to false (the another-session dialog), any other variant clears
 * a selection to null (2: the water parameter dialog).
 */
public final class ClickCallback extends cb.j implements bb.a_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int variant;

    public ClickCallback(androidx.compose.runtime.MutableState state, int variant) {
        super(0);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        this.state.setValue(this.variant == 0 ? Boolean.FALSE : null);
        return na.q_2.a;
    }
}
