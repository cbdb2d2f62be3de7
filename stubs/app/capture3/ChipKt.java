// Stand-in for androidx.compose.material3.ChipKt: c(selected, onClick, label, modifier, enabled, ..) = FilterChip,
// a(onClick, label, modifier, enabled, shape, colors, elevation, border, interactionSource, ..) = AssistChip.
// A Chip node: its label's text, onClick, and (filter chips) selected as value.
package app.capture3;

public final class ChipKt {
    private ChipKt() {}

    static void chip(Object selected, Object onClick, Object label, Object modifier, boolean enabled, Object composer) {
        z1.Node n = w1.Ui.open(composer, "Chip", modifier, enabled);
        if (selected != null) n.value = selected;
        n.onClick = w1.Ui.click(onClick);
        w1.Ui.slot(label, null, composer);
        w1.Ui.takeText(n);
        w1.Ui.close(composer);
    }

    public static void c(Object selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Object shape, Object colors, Object elevation, Object composer, int changed, int defaults) {
        // bit 0x10 of defaults: enabled left at its default, true
        chip(selected instanceof Boolean ? selected : Boolean.FALSE, onClick, label, modifier, enabled || (defaults & 0x10) != 0, composer);
    }

    public static void a(Object onClick, Object label, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object interactionSource, Object composer, int changed) {
        // The app's calls leave the parameters after label out (nulls, their defaults mask not written): their false is a
        // left-out enabled, as the FilterChip calls' false beside defaults 0x10, so enabled is its default, true.
        chip(null, onClick, label, modifier, enabled || shape == null && colors == null && elevation == null, composer);
    }

    public static void FilterChip(Object selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object composer, int changed, int defaults) {
        c(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, composer, changed, defaults);
    }

    public static void filterChip(Object selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object composer, int changed, int defaults) {
        c(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, composer, changed, defaults);
    }
}
