/*
 * Four upload states, RECORDING through SAVED, in declaration order.
 */
package app.race2;

public enum UploadState {
    RECORDING,
    INTERRUPTED,
    UPLOADING,
    SAVED;

    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
}
