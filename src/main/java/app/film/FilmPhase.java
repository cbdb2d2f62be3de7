package app.film;

/** Phase of a coach-requested clip (State.phase); its lower-case name is the state the coach's list reads. */
public enum FilmPhase {
    IDLE,
    ASKING,
    FILMING,
    SAVING,
    REFUSED
}
