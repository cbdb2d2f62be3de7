/*
 * Horn status values, declared from UNKNOWN to OK, with ordinals in that order.
 */
package app.horn;

public enum HornStatus {
    UNKNOWN,
    OFF,
    STALE,
    DOWN,
    OK;

    private static final ua.a_2 $ENTRIES = w8.b_2.x(values());
}
