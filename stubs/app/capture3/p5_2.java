// Stand-in for androidx.compose.material3.TabRowKt: a(selectedTabIndex, modifier, containerColor, contentColor, (the members its callers use, as plain holders).
// indicator, divider, tabs, ..) = TabRow. A TabRow node (its value: the selected index) holding the tabs and the indicator.
package app.capture3;

public final class p5_2 {
    private p5_2() {}

    public static void a(int selectedTabIndex, Object modifier, long containerColor, long contentColor, Object indicator, Object divider,
            Object tabs, Object composer, int changed) {
        z1.Node n = w1.Ui.open(composer, "TabRow", modifier, true);
        n.value = selectedTabIndex;
        w1.Ui.slot(tabs, null, composer);
        // The indicator gets one TabPosition a tab.
        java.util.List<w1.k5_2> positions = new java.util.ArrayList<>();
        for (z1.Node tab : n.children) if ("Tab".equals(tab.kind)) positions.add(new w1.k5_2());
        w1.Ui.slot(indicator, positions, composer);
        w1.Ui.close(composer);
    }
}
