/*
 * Five signal levels, declared from CM to WAIT, with ENTRIES built once from values().
 */
package app.race2;

public enum SignalQuality {
    CM,
    GOOD,
    MID,
    LOW,
    WAIT;

    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
}
