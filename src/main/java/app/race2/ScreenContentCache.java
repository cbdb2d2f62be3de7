/*
 * Creates four content holders once, when the class loads, each wrapping a shared lambda instance
 * with a fixed integer key and false; every later read of a field returns the same instance.
 */
package app.race2;

/**
 * Composable content instances of the route screens.
 */
public abstract class ScreenContentCache {
    public static final h2.b_2 routeMapContent;
    public static final h2.b_2 routeListContent;
    public static final h2.b_2 routeStatsContent;
    public static final h2.b_2 routeSettingsContent;

    static {
        // The map holder wraps DialogButtons.tipGotItButton, not a RouteComposableLambdas value
        // like the other three.
        DialogButtons routeMap = DialogButtons.tipGotItButton;
        routeMapContent = new h2.b_2(-660338878, routeMap, false);
        RouteComposableLambdas routeList = RouteComposableLambdas.routeList;
        routeListContent = new h2.b_2(-1450385214, routeList, false);
        RouteComposableLambdas routeStats = RouteComposableLambdas.routeStats;
        routeStatsContent = new h2.b_2(-467711065, routeStats, false);
        RouteComposableLambdas routeSettings = RouteComposableLambdas.routeSettings;
        routeSettingsContent = new h2.b_2(1114138014, routeSettings, false);
    }
}
