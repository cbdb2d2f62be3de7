// Stands for: kotlin.jvm.functions.Function0, the ComposeUiNode.Constructor (the layout node factory). The composer
// opens the node itself (z1.n_2.openNode); invoking the factory makes a detached layout node.
package g3;

public class n_2 implements NodeFactory {
    @Override public Object b() { return new z1.Node("layout"); }
}
