// Stands for: androidx.compose.ui.node.Owner (real name)
// skeleton (generated from call sites)
package androidx.compose.ui.node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Owner {
}
