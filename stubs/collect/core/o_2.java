// Stand-in for androidx.compose.ui.text.font.FontStyle (value class: 0 Normal, 1 Italic).
package collect.core;

public final class o_2 {
    public final int a, value;

    public o_2(int value) { this.a = value; this.value = value; }

    public static final o_2 NORMAL = new o_2(0), ITALIC = new o_2(1);

    @Override public boolean equals(Object o) { return o instanceof o_2 && ((o_2) o).a == a; }

    @Override public int hashCode() { return a; }
}
