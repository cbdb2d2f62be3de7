// Stands for a pending Firebase messaging request: completion = its TaskCompletionSource.
package app.race;

public class PendingResult {
    public final t8.h_2 completion = new t8.h_2();

    public PendingResult() {}
}
