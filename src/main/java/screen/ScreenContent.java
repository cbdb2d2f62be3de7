package screen;

/**
 * A screen that draws itself around the content it is given (ComposeWrapper kind 4 composes it
 * again with the same argument and content).
 */
public interface ScreenContent {
    void show(Object arg, Object content, z1.n_2 composer, int changed);
}
