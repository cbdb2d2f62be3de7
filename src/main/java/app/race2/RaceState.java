package app.race2;

/** What the race display shows: no race, the countdown, a general recall, postponed, racing, abandoned or finished. */
public enum RaceState {
    NONE,
    COUNTDOWN,
    GENERAL_RECALL,
    POSTPONED,
    RACING,
    ABANDONED,
    FINISHED
}
