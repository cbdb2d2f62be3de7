package app.capture2;

/** Outcome of a station sink with nothing to send. */
public final class Idle2 extends UiState {
    public static final Idle2 INSTANCE = new Idle2();

    private Idle2() {
    }
}
