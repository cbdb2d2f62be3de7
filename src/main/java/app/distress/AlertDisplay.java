/*
 * Four display states an alert item can take, from LOUD to CLOSED.
 */
package app.distress;

import ua.a_2;

public enum AlertDisplay {
    LOUD,
    CAPSIZE,
    BANNER,
    CLOSED;

    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
}
