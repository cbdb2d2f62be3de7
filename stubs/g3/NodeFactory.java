// Stands for: kotlin.jvm.functions.Function0 as the type of ComposeUiNode.Constructor (the node factory).
package g3;

public interface NodeFactory extends bb.a_2 {
}
