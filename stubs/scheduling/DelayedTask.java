// Stands for a pending delayed task (cancel()).
package scheduling;

public interface DelayedTask {
    void cancel();
}
