// Stands for: androidx.compose.ui.semantics.SemanticsProperties (property keys; b, f, l, o, p, A, B, E, i as the callers use).
package m3;

public final class p_2 {
    public static final s_2 b = new s_2("ContentDescription"), f = new s_2("CollectionInfo"), i = new s_2("Focused"),
            l = new s_2("HorizontalScrollAxisRange"), o = new s_2("VerticalScrollAxisRange"), p = new s_2("Role"),
            A = new s_2("Selected"), B = new s_2("ToggleableState"), E = new s_2("TestTag");
}
