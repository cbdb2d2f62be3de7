/*
 * Three states, OCS, CHECK and CLEARED, with values() handed once to w8.b_2.x and kept in entries.
 */
package app.race2;

public enum CheckState {
    OCS,
    CHECK,
    CLEARED;

    private static final ua.a_2 entries = w8.b_2.x(values());

    CheckState() {
    }
}
