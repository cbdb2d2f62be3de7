/*
 * Two crew modes, SOLO and GROUP.
 */
package app.race2;

public enum CrewMode {
    SOLO,
    GROUP;

    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
}
