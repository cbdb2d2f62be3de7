package controls;

/** Redraws a screen after its state changed outside Compose. */
public interface Refresher {
    void refresh();
}
