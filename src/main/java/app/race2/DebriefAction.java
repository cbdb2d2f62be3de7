package app.race2;

/** What a sail's debrief status line offers: open the debrief, wait for the server, or upload the rest. */
public enum DebriefAction {
    OPEN,
    WAIT,
    UPLOAD
}
