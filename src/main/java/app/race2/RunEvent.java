/*
 * Six run events, LOGGING through NO_SPACE, declared in ordinal order.
 */
package app.race2;

public enum RunEvent {
    LOGGING,
    RESTARTED,
    PAUSED,
    OTHER_RUN,
    FAILED,
    NO_SPACE;

    private static final ua.a_2 $ENTRIES = w8.b_2.x(values());
}
