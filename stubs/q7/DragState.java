// Stands for: androidx.compose.ui.draganddrop.DragAndDropEvent (.dragEvent (android DragEvent); node.E0(event))
// skeleton (generated from call sites)
package q7;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DragState {
    public static Object dragEvent;
}
