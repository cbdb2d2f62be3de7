// Stands for: androidx.compose.ui.ComposedModifier (element instanceof; .c factory)
// skeleton (generated from call sites)
package l2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j implements m_2 {
    /** factory: (Modifier, Composer, Int) -> Modifier, materialized in place of this element */
    public kotlin.jvm.internal.Lambda c;
}
