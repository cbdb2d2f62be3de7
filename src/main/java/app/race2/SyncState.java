/*
 * Six sync states, RECORDING through PHONE_ONLY, in ordinal order.
 */
package app.race2;

public enum SyncState {
    RECORDING,
    UPLOADING,
    NOT_SENT,
    ON_SERVER,
    DATA_SENT,
    PHONE_ONLY;

    private static final ua.a_2 $ENTRIES = w8.b_2.x(values());
}
