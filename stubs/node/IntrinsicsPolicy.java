// Stands for: androidx.compose.ui.node.IntrinsicsPolicy (UndefinedIntrinsicsPolicy extends it)
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IntrinsicsPolicy {
    /** The message thrown when an intrinsic measurement is asked of this policy. */
    public final String error;

    public IntrinsicsPolicy() {
        this("");
    }

    public IntrinsicsPolicy(String error) {
        this.error = error;
    }

    /** Measures the children; each policy gives its own, this one has none. */
    public layout.MeasureResult measure(app.ui.layout.LayoutMeasure scope, java.util.List measurables, long constraints) {
        throw new IllegalStateException(error);
    }
}
