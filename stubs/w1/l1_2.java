// Stand-in for an R8-merged class: androidx.compose.material3.ButtonKt (a = Button, k = OutlinedButton, n = TextButton,
// i = a button-like slot with content padding), IconButtonKt (f = IconButton), DividerKt (e = HorizontalDivider),
// MaterialTheme (g = MaterialTheme(colorScheme, shapes, typography, content), x = MaterialTheme.typography),
// DropdownMenuKt (b = DropdownMenu(expanded, onDismissRequest, modifier, content), c = DropdownMenuItem(text, onClick, ..)), ContentColor/TextStyle provider (l), SwitchDefaults /
// CheckboxDefaults colours (u, t). Buttons add a Button node with onClick and enabled; its text is its content's text.
package w1;

public final class l1_2 {
    private l1_2() {}

    static void button(String kind, Object onClick, Object modifier, boolean enabled, Object content, Object composer) {
        z1.Node n = Ui.open(composer, kind, modifier, enabled);
        n.onClick = Ui.click(onClick);
        Ui.slot(content, k1.y0_2.a, composer);
        Ui.takeText(n);
        Ui.close(composer);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, ..) */
    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, ..) */
    public static void k(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, Object composer, int changed, int defaults) {
        button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, ..) */
    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** a clickable slot (onClick, padding, content) */
    public static void i(Object owner, Object onClick, Object contentPadding, Object content, Object composer, int changed) {
        button("Button", onClick, null, true, content, composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, ..) */
    public static void f(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        z1.Node n = Ui.open(composer, "IconButton", modifier, (defaults & 4) != 0 || enabled);
        n.onClick = Ui.click(onClick);
        Ui.slot(content, null, composer);
        Ui.takeText(n);
        Ui.close(composer);
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, content): as ExposedDropdownMenu (u1.a), a column scope for content. */
    public static void b(boolean expanded, Object onDismissRequest, Object modifier, Object content, Object composer, int changed) {
        new u1().a(expanded, onDismissRequest, modifier, null, content, composer, changed);
    }

    /** DropdownMenuItem(text, onClick, modifier, enabled, leadingIcon, trailingIcon, colors, ..) */
    public static void c(Object text, Object onClick, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object colors,
            Object composer, int changed, int defaults) {
        z1.Node n = Ui.open(composer, "MenuItem", modifier, enabled || (defaults & 8) != 0); // bit 8: enabled left at its default, true
        n.onClick = Ui.click(onClick);
        Ui.slot(leadingIcon, null, composer);
        Ui.slot(text, null, composer);
        Ui.slot(trailingIcon, null, composer);
        Ui.takeText(n);
        Ui.close(composer);
    }

    /** HorizontalDivider(modifier, thickness, color, ..) */
    public static void e(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        Ui.open(composer, "Divider", modifier, true);
        Ui.close(composer);
    }

    /** MaterialTheme(colorScheme, shapes, typography, content): provides the scheme and the typography to content. */
    public static void g(Object colorScheme, Object shapes, Object typography, Object content, Object composer, int changed) {
        z1.n_2 c = (z1.n_2) composer;
        java.util.List<z1.e1_2> values = new java.util.ArrayList<>();
        if (colorScheme != null) values.add(g1_2.a.a(colorScheme));
        if (typography != null) values.add(j6_2.a.a(typography));
        c.startProviders(values.toArray(new z1.e1_2[0]));
        Ui.slot(content, null, composer);
        c.endProviders();
    }

    /** ProvideContentColorTextStyle(color, style, content): the content with them (nothing is drawn). */
    public static void l(long color, Object style, Object content, Object composer, int changed) {
        Ui.slot(content, null, composer);
    }

    /** MaterialTheme.typography */
    public static h6_2 x(Object composer) { return (h6_2) ((z1.n_2) composer).l(j6_2.a); }

    /** SwitchDefaults.colors(checkedThumb, checkedTrack, ..) */
    public static Object u(long checked, long track, Object composer, int defaults) { return new long[] {checked, track}; }

    /** CheckboxDefaults.colors(checked, unchecked, ..) */
    public static Object t(long checked, long unchecked, Object composer) { return new long[] {checked, unchecked}; }

    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content): a DropdownBox node; content gets the box scope. */
    public static void d(boolean expanded, Object onExpandedChange, Object modifier, Object content, Object composer, int changed) {
        z1.Node n = Ui.open(composer, "DropdownBox", modifier, true);
        n.value = expanded;
        Ui.slot(content, new u1(expanded, onExpandedChange), composer);
        Ui.close(composer);
    }
}
