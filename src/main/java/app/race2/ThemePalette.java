package app.race2;

/** A colour theme as MapThemes declares its palettes; everything lives in MapTheme. */
public final class ThemePalette extends MapTheme {
    public ThemePalette(String name, long background, long surface, long card, long accent, long tertiary, long text, long secondary, long error, long onAccent, long onSurface, boolean dark) {
        super(name, background, surface, card, accent, tertiary, text, secondary, error, onAccent, onSurface, dark);
    }
}
