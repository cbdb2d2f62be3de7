/*
 * Enumerates four approval states: NONE, APPROVED, REJECTED and EXPIRED.
 */
package app.race2;

public enum ApprovalState {
    NONE, APPROVED, REJECTED, EXPIRED;

    private static final ua.a_2 ENTRIES = w8.b_2.x(values());

}
