// Stand-in for an R8-merged class of material3 defaults objects: a = ExposedDropdownMenuDefaults (d(.., expanded) =
// TrailingIcon), b = SliderDefaults (c(state, modifier, colors, enabled, ..) = Track), c = TabRowDefaults (a(modifier,
// height, color, ..) = Indicator, an Indicator node). None of them adds a node a run acts on.
package w1;

public final class r1_2 {
    public static final r1_2 a = new r1_2(), b = new r1_2(), c = new r1_2();

    private r1_2() {}

    /** TrailingIcon(expanded): an arrow icon */
    public void d(int flags, Object composer, boolean expanded) {
        z1.Node n = Ui.open(composer, "Icon", null, true);
        n.value = expanded;
        Ui.close(composer);
    }

    /** Track(sliderState, modifier, colors, enabled) */
    public void c(Object state, Object modifier, Object colors, boolean enabled, Object composer, int changed) {}

    /** Indicator(modifier, height, color) */
    public void a(Object modifier, float height, long color, Object composer, int changed) {
        Ui.open(composer, "Indicator", modifier, true);
        Ui.close(composer);
    }
}
