// Stands for androidx.activity.Cancellable.
package activity;

public interface Cancellable {
    void cancel();
}
