// Stand-in for androidx.compose.ui.text.font.FontWeight (weight 1..1000). Statics as the callers use them:
// T/L = Normal (400), U = Medium (500), W = SemiBold (600), V = Bold (700), Y = ExtraBold (800), X = Light (300).
package t3;

public final class s_2 implements Comparable<s_2> {
    public final int a;
    public final int value;

    public s_2(int weight) {
        if (weight < 1 || weight > 1000) throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        this.a = weight;
        this.value = weight;
    }

    public static final s_2 X = new s_2(300), T = new s_2(400), L = T, U = new s_2(500), W = new s_2(600), V = new s_2(700),
            Y = new s_2(800);
    public static final s_2 NORMAL = T, Normal = T, REGULAR = T, DEFAULT = T, NOTE = T;
    public static final s_2 MEDIUM = U, Medium = U, medium = U;
    public static final s_2 SEMI_BOLD = W, SemiBold = W, semiBold = W, EMPHASIZED = W, TITLE = W;
    public static final s_2 BOLD = V, Bold = V, bold = V;
    public static final s_2 BLACK = new s_2(900);

    public int getWeight() { return a; }

    @Override public int compareTo(s_2 o) { return Integer.compare(a, o.a); }

    @Override public boolean equals(Object o) { return o instanceof s_2 && ((s_2) o).a == a; }

    @Override public int hashCode() { return a; }

    @Override public String toString() { return "FontWeight(weight=" + a + ")"; }
}
