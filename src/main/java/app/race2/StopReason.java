/*
 * Four constants; $ENTRIES is built once from values(), in declaration order.
 */
package app.race2;

public enum StopReason {
    ENDED,
    RETRY,
    NOT_ALLOWED,
    NOT_CONTROLLER;

    private static final ua.a_2 $ENTRIES;

    static {
        $ENTRIES = w8.b_2.x(values());
    }

    StopReason() {
    }
}
