// Stands for: kotlin.jvm.functions.Function2 as the type of the ComposeUiNode.Companion setters (node, value).
package g3;

public interface ComposeNodeSetter extends bb.e_2 {
}
