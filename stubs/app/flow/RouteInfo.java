// Stands for: unclear (interface implemented by RouteSession (with ProgressTracker: updateProgress(float)); library drag/scroll scope?)
// skeleton (generated from call sites)
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface RouteInfo {
}
