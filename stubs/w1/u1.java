// Stand-in for androidx.compose.material3.ExposedDropdownMenuBoxScope: b() = Modifier.menuAnchor() (a click on the
// anchor asks onExpandedChange(!expanded)), a(expanded, onDismissRequest, modifier, scrollState, content, ..) =
// ExposedDropdownMenu: while expanded, a DropdownMenu node holding the items and a "dismiss" child. h, i = the anchor's
// width and the menu's max height (dp; nothing is measured here).
package w1;

public class u1 {
    public float h, i;
    public final boolean expanded;
    public final Object onExpandedChange;

    public u1(boolean expanded, Object onExpandedChange) { this.expanded = expanded; this.onExpandedChange = onExpandedChange; }

    public u1() { this(false, null); }

    public l2.o_2 b() {
        java.util.function.Consumer<Object> ch = Ui.bool(onExpandedChange);
        if (ch == null) return l2.l_2.a;
        boolean now = expanded;
        return new l2.o_2.El("menuAnchor", n -> { n.onClick = () -> ch.accept(!now); }, now);
    }

    public void a(boolean expanded, Object onDismissRequest, Object modifier, Object scrollState, Object content, Object composer, int changed) {
        if (!expanded) return;
        Ui.open(composer, "DropdownMenu", modifier, true);
        Ui.slot(content, k1.r_2.a, composer);
        Runnable r = Ui.click(onDismissRequest);
        if (r != null) {
            z1.Node d = Ui.open(composer, "DialogDismiss", null, true);
            d.tag = "dismiss";
            d.onClick = r;
            Ui.close(composer);
        }
        Ui.close(composer);
    }
}
