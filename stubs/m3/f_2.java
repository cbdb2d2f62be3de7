// Stands for: androidx.compose.ui.semantics.Role (boxed int: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image).
package m3;

public final class f_2 {
    public final int a;

    public f_2(int value) { a = value; }

    @Override public boolean equals(Object o) { return o instanceof f_2 && ((f_2) o).a == a; }

    @Override public int hashCode() { return a; }
}
