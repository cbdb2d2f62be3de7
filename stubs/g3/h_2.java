// Stands for: kotlin.jvm.functions.Function2, the ComposeUiNode.Companion setters (an R8 lambda class: which picks the
// setter). Updater.set (z1.o_2.T) calls them with (node, value): SetModifier puts the modifier into the node
// (l2.o_2.applyTo), SetMeasurePolicy gives the node the kind of its layout; the others keep nothing.
package g3;

public class h_2 implements ComposeNodeSetter {
    public static final int MODIFIER = 0, MEASURE_POLICY = 1, LOCALS = 2, KEY_HASH = 3, DENSITY = 4, OTHER = 5;
    public final int which;

    public h_2(int which) { this.which = which; }

    @Override
    public Object j(Object node, Object value) {
        if (node instanceof z1.Node) {
            z1.Node n = (z1.Node) node;
            if (which == MODIFIER && value instanceof l2.o_2) ((l2.o_2) value).applyTo(n);
            else if (which == MEASURE_POLICY && value instanceof e3.i0_2) {
                String kind = ((e3.i0_2) value).kind();
                if (kind != null) n.kind = kind;
            }
        }
        return na.q_2.a;
    }
}
