package app.capture2;

/** Listener told when {@link app.race2.ScreenState} changes its screen state ("on", "off", "away"). */
public interface StopAction {
    void onStateChanged();

    /** Runs the listener (onStateChanged), the form the outing check calls it in. */
    default void execute() {
        onStateChanged();
    }
}
