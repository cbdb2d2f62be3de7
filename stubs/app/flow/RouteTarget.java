// Stands for: androidx.compose.foundation.gestures.ScrollableState as RoutePath.target (run(priority,
// block, cont) = scroll(MutatePriority, block)).
package app.flow;

public interface RouteTarget {
    Object run(app.screens.compose.RouteRequest request, app.screens.motion.RouteBlock block, ra.d_2 continuation);
}
