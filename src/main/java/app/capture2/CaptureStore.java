package app.capture2;

/** The capture screen's state as its screens collect it: uiState is the shared capture session state. */
public final class CaptureStore {
    public static final ob.q0_2 uiState = SessionStateKt.sessionState;

    private CaptureStore() {
    }
}
