// Stands for: androidx.compose.ui.text.font.FontWeight.Companion: boldWeight() = Bold, mediumWeight() = Medium.
package app.toggle;

public final class ToggleComposable {
    public static t3.s_2 boldWeight() { return t3.s_2.V; }

    public static t3.s_2 mediumWeight() { return t3.s_2.U; }
}
