// Stands for: androidx.compose.ui.layout.ContentScale.Companion: a = Crop, b = Fit (named values; nothing is scaled here).
package e3;

public class i_2 implements app.ui.layout.n0_2 {
    public final String name;

    private i_2(String name) { this.name = name; }

    public static final i_2 a = new i_2("Crop"), b = new i_2("Fit");
    public static final i_2 Crop = a, Fit = b;

    @Override public String toString() { return name; }
}
