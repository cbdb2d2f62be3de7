// Stand-in for androidx.compose.ui.text.font.GenericFontFamily (a named system family).
package t3;

public final class t_2 extends i_2 {
    public final String name;

    public t_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
