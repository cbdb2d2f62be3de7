package health;

/** Whether the app's server answers: OK or DOWN. */
public enum ServerState {
    OK,
    DOWN
}
