// Stands for: androidx.compose.foundation.gestures.DragScope (implemented by app.flow.RouteSession:
// updateProgress(pixels) = dragBy).
package app.flow;

public interface ProgressTracker {
    void updateProgress(float progress);
}
