// Stands for: unclear (interface implemented by RouteSession (with ProgressTracker: updateProgress(float)); library drag/scroll scope?)
// skeleton (generated from call sites)
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface RouteInfo {
    /** DraggableState.drag(priority, block): runs block under the request's priority. */
    Object collectRoute(app.screens.compose.RouteRequest request, app.screens.motion.RouteBlock block, ra.d_2 continuation);
}
