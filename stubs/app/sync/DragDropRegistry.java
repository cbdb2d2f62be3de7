// Stands for: androidx.compose.ui.platform.AndroidDragAndDropManager (getDragAndDropManager() cast; .interested set add/contains (interestedTargets))
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DragDropRegistry {
    public static java.util.Set interested = new java.util.LinkedHashSet();
}
