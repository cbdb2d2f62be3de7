// Stands for a pending registration that can be cancelled.
package app.dispatch;

public interface PendingEntry {
    void cancel();
}
