/*
 * Holds one shared style, built once at class load from PromptButtons.closeXButton.
 */
package app.ui2;

public abstract class ThemeDefaults {
    public static final h2.b_2 DEFAULT_STYLE;

    static {
        PromptButtons content = PromptButtons.closeXButton;
        DEFAULT_STYLE = new h2.b_2(213931176, content, false);
    }
}
