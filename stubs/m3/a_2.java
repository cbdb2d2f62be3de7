// Stands for: androidx.compose.ui.semantics.AccessibilityAction(label, action).
package m3;

public class a_2 {
    public final String a;
    public final Object b;

    public a_2(String label, Object action) { a = label; b = action; }
}
