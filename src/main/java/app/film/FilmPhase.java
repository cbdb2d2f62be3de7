package app.film;

/** Phase of a coach-requested clip (State.phase). */
public enum FilmPhase {
    IDLE,
    ASKED,
    RECORDING,
    STOPPED
}
