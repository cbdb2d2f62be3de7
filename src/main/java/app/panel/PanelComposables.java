package app.panel;

/** Composable lambdas of the panels that need no captured values, built once. */
public final class PanelComposables {
    /** Content of the small dark chip in the corner of a map pane: the map's ⛶ (ComposableConstants.firstBrush). */
    public static final h2.b_2 surfaceContent = app.ui2.ComposableConstants.firstBrush;

    private PanelComposables() {
    }
}
