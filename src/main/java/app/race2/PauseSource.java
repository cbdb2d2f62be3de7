package app.race2;

/** Who paused a capture boat. */
public enum PauseSource {
    /** The coach paused (or resumed) this boat. */
    COACH_BOAT
}
