/*
 * A single cancel() operation, implemented here by CancellableJob.
 */
package app.ui.state;

public interface Cancellable {
    void cancel();
}
