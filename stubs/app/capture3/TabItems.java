// Stand-in for androidx.compose.material3.TabKt: tab(selected, onClick, modifier, enabled, selectedColor,
// unselectedColor, interactionSource, content, ..) = Tab. A Tab node: selected as value, onClick, its label's text.
package app.capture3;

public final class TabItems {
    private TabItems() {}

    public static void tab(boolean selected, Object onClick, Object modifier, boolean enabled, long selectedColor, long unselectedColor,
            Object interactionSource, Object content, Object composer, int changed) {
        // Its caller leaves enabled, the colours and interactionSource at their defaults (false, 0L, 0L, null stand for them):
        // a Tab is enabled.
        z1.Node n = w1.Ui.open(composer, "Tab", modifier, true);
        n.value = selected;
        n.onClick = w1.Ui.click(onClick);
        // The content is a ColumnScope lambda (Tab's content: @Composable ColumnScope.() -> Unit).
        if (content instanceof h2.b_2) ((h2.b_2) content).content(k1.r_2.a, composer, 0);
        else w1.Ui.slot(content, k1.r_2.a, composer);
        w1.Ui.takeText(n);
        w1.Ui.close(composer);
    }
}
