// Stands for: androidx.compose.ui.ComposedModifier (element instanceof; .c factory)
// skeleton (generated from call sites)
package l2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j {
    public static Object c;
}
