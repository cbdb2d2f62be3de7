/*
 * Five status values, OK, ACTIVE, WAIT, BAD and IDLE, in ordinal order.
 */
package app.race2;

public enum HealthStatus {
    OK,
    ACTIVE,
    WAIT,
    BAD,
    IDLE;

    private static final ua.a_2 $ENTRIES = w8.b_2.x(values());
}
