/*
 * Possible results of trying to queue a blast for sounding.
 */
package app.horn;

public enum BlastOutcome {
    QUEUED,
    DUPLICATE,
    NOT_FOR_US,
    TOO_LATE,
    TOO_FAR;

    private static final ua.a_2 $ENTRIES = w8.b_2.x(values());
}
