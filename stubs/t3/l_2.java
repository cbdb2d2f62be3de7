// Stand-in for androidx.compose.ui.text.font.FontListFontFamily: a family of listed fonts.
package t3;

public final class l_2 extends i_2 {
    public final java.util.List<?> fonts;

    public l_2(java.util.List<?> fonts) { this.fonts = fonts; }
}
