// Stand-in for androidx.compose.material3.TabKt: tab(selected, onClick, modifier, enabled, selectedColor,
// unselectedColor, interactionSource, content, ..) = Tab. A Tab node: selected as value, onClick, its label's text.
package app.capture3;

public final class TabItems {
    private TabItems() {}

    public static void tab(boolean selected, Object onClick, Object modifier, boolean enabled, long selectedColor, long unselectedColor,
            Object interactionSource, Object content, Object composer, int changed) {
        z1.Node n = w1.Ui.open(composer, "Tab", modifier, enabled);
        n.value = selected;
        n.onClick = w1.Ui.click(onClick);
        w1.Ui.slot(content, null, composer);
        w1.Ui.takeText(n);
        w1.Ui.close(composer);
    }
}
