// Stands for: androidx.compose.ui.node.Owner (h3.g1_2.a((j1_2) owner, uriHandler, content) = ProvideCommonCompositionLocals)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface j1_2 {
}
