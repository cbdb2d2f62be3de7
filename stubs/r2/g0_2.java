// Stand-in for androidx.compose.ui.graphics.Shape: a named shape (nothing is drawn here).
package r2;

public class g0_2 implements androidx.compose.ui.graphics.Shape {
    public final String name;

    public g0_2(String name) { this.name = name; }

    public g0_2() { this("Shape"); }

    @Override public String toString() { return name; }
}
