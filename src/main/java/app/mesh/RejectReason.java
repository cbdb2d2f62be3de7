/*
 * Nine rejection reasons, whose ordinals follow this declared order.
 */
package app.mesh;

public enum RejectReason {
    UNSIGNED,
    MALFORMED,
    BAD_GRANT,
    WRONG_SESSION,
    EXPIRED,
    BAD_SIGNATURE,
    REPLAY,
    STALE,
    BUSY;

    private static final ua.a_2 $ENTRIES = w8.b_2.x(values());

    RejectReason() {
    }
}
