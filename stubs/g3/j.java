// Stands for: androidx.compose.ui.node.ComposeUiNode (the layout-node interface): I = its Companion (g3.i_2), whose
// getClass() the inlined layouts call as a null check. (Not in the map: its callers read "g3.j.I".)
package g3;

public interface j {
    i_2 I = i_2.INSTANCE;
}
