package app.race2;

/**
 * One colour theme (named ThemePalette where MapThemes declares it) of the app and its map (paper or night). Colours are Compose colour values.
 * outline and divider are not given: outline is the secondary text colour and divider the text
 * colour at 15 % alpha.
 */
public class MapTheme {
    public final String name;
    public final long background;
    public final long surface;
    public final long card;
    public final long accent;
    public final long tertiary;
    public final long text;
    /** Same as text; some screens read the text colour under this name. */
    public final long color;
    public final long secondary;
    public final long error;
    public final long onAccent;
    public final long onSurface;
    public final long outline;
    public final long divider;
    /** True for the night theme. */
    public final boolean dark;

    public MapTheme(String name, long background, long surface, long card, long accent, long tertiary, long text, long secondary, long error, long onAccent, long onSurface, boolean dark) {
        cb.i_2.f("name", name);
        this.name = name;
        this.background = background;
        this.surface = surface;
        this.card = card;
        this.accent = accent;
        this.tertiary = tertiary;
        this.text = text;
        this.color = text;
        this.secondary = secondary;
        this.error = error;
        this.onAccent = onAccent;
        this.onSurface = onSurface;
        this.outline = secondary;
        this.divider = r2.q_2.b(0.15F, text);
        this.dark = dark;
    }

    @Override
    public final String toString() {
        return "MapTheme(name=" + this.name + ", dark=" + this.dark + ")";
    }
}
