package app.race2;

/**
 * Who paused or resumed: the sailor in the app, the notification, opening the app, or the coach for
 * a capture boat (PauseSource, as the capture's Kotlin code names it).
 */
public enum DecisionReason {
    SAILOR,
    NOTIFICATION,
    OPEN_APP,
    /** The coach paused (or resumed) this boat. */
    COACH_BOAT
}
