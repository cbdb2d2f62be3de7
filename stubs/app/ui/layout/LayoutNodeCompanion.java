// Stands for androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf under the readable name the layout
// lambdas give it: layoutNode(modifier) = e3.a1_2.h(modifier).
package app.ui.layout;

public final class LayoutNodeCompanion {
    private LayoutNodeCompanion() {}

    public static h2.b_2 layoutNode(Object modifier) { return e3.a1_2.h(modifier); }
}
