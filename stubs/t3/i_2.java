// Stand-in for androidx.compose.ui.text.font.FontFamily: M = the Monospace generic family, DEFAULT = Default.
package t3;

public class i_2 {
    public static final t_2 M = new t_2("monospace"), DEFAULT = new t_2("sans-serif"), SansSerif = DEFAULT, Serif = new t_2("serif");

    /** FontFamily.Companion */
    public static final i_2 Companion = new i_2();
}
