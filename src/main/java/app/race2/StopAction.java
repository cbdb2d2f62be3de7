/*
 * Five stop choices, from STOP to END_ALL, in declaration order.
 */
package app.race2;

public enum StopAction {
    STOP,
    LEAVE,
    PAUSE,
    END,
    END_ALL;

    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
}
