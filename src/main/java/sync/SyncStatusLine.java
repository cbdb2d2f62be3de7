package sync;

/**
 * A screen part that composes itself: render(changed, composer) draws it into the composition.
 */
public interface SyncStatusLine {
    void render(int changed, z1.n_2 composer);
}
