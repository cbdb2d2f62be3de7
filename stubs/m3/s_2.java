// Stands for: androidx.compose.ui.semantics.SemanticsPropertyKey: a(receiver, value) = setValue (receiver[key] = value).
package m3;

public class s_2 {
    public final String name;

    public s_2(String name) { this.name = name; }

    public void a(i_2 receiver, Object value) { receiver.c(this, value); }

    @Override public String toString() { return name; }
}
