// Stand-in for androidx.compose.ui.text.font.FontVariation.Settings: the settings given.
package t3;

public final class r_2 {
    public final java.util.List<Object> settings;

    public r_2(Object... settings) { this.settings = java.util.Arrays.asList(settings); }
}
