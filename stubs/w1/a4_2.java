// Stand-in for androidx.compose.material3.RadioButtonKt: a(selected, onClick, modifier, enabled, colors, ..) = RadioButton.
package w1;

public final class a4_2 {
    private a4_2() {}

    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object composer, int changed, int defaults) {
        z1.Node n = Ui.open(composer, "RadioButton", modifier, enabled);
        n.value = selected;
        Runnable r = Ui.click(onClick);
        if (r != null) n.onClick = r;
        Ui.close(composer);
    }
}
