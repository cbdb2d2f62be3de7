// Stands for: androidx.compose.foundation.relocation.BringIntoViewResponderNode, the node a
// bring-into-view request goes through (its responder's step here, its parents' step in
// androidx.lifecycle.n0_2 kind 16, which reads it as the modifier node n1.i_2). The Compose
// stand-in never measures or places anything, so there is no scroll container to move.
package app.request;

public class SyncRequest extends n1.i_2 {
    /**
     * The responder's step: brings the child's bounds (boundsProvider) into this node's view. The
     * bounds are worked out; nothing scrolls in the stand-in.
     */
    public Object bringChildIntoView(Object childCoordinates, kotlin.jvm.functions.Function0 boundsProvider) {
        if (boundsProvider != null) {
            boundsProvider.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
