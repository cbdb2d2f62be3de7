// Stand-in for androidx.compose.ui.text.font.FontSynthesis (value class: 0 None, 1 All, 2 Weight, 3 Style).
package collect.core;

public final class p_2 {
    public final int a, value;

    public p_2(int value) { this.a = value; this.value = value; }

    @Override public boolean equals(Object o) { return o instanceof p_2 && ((p_2) o).a == a; }

    @Override public int hashCode() { return a; }
}
