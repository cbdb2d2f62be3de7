package app.race2;

/** Who paused or resumed the recording: the sailor in the app, the notification, or opening the app. */
public enum DecisionReason {
    SAILOR,
    NOTIFICATION,
    OPEN_APP
}
