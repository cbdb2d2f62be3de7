package panels;

/**
 * A screen part that composes itself: render(changed, composer) draws it into the composition.
 */
public interface PanelContent {
    void render(int changed, z1.n_2 composer);
}
