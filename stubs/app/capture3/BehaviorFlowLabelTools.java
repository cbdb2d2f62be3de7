// Stands for the inputs lambda of material3 AnchoredDraggableState.anchoredDrag: kind 0 reads the
// anchors, kind 1 the anchors with the drag target (a kotlin.Pair), so a change of either restarts
// the drag block.
package app.capture3;

public final class BehaviorFlowLabelTools implements kotlin.jvm.functions.Function0<Object> {
    public final w1.j4_2.Anchored state;
    public final int kind;

    public BehaviorFlowLabelTools(w1.j4_2.Anchored state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return state.anchors;
        }
        return new kotlin.Pair<>(state.anchors, state.targetValue());
    }
}
