// Stand-in for androidx.compose.material3.AndroidAlertDialog_androidKt: a(onDismissRequest, confirmButton, modifier,
// dismissButton, icon, title, text, ..) = AlertDialog, b(onDismissRequest, modifier, properties, content) =
// BasicAlertDialog. A dialog node (its text: the title's) holds the title, text and buttons; a "dismiss" child
// stands for dismissing it (back or a tap outside) and runs onDismissRequest.
package w1;

public final class w_2 {
    private w_2() {}

    private static void dismiss(Object onDismissRequest, Object composer) {
        Runnable r = Ui.click(onDismissRequest);
        if (r == null) return;
        z1.Node d = Ui.open(composer, "DialogDismiss", null, true);
        d.tag = "dismiss";
        d.onClick = r;
        Ui.close(composer);
    }

    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Object composer, int changed, int changed1) {
        z1.Node n = Ui.open(composer, "AlertDialog", modifier, true);
        Ui.slot(icon, null, composer);
        int at = n.children.size();
        Ui.slot(title, null, composer);
        if (n.children.size() > at) n.text = n.children.get(at).text != null ? n.children.get(at).text : Ui.firstText(n.children.get(at));
        Ui.slot(text, null, composer);
        Ui.slot(dismissButton, null, composer);
        Ui.slot(confirmButton, null, composer);
        dismiss(onDismissRequest, composer);
        Ui.close(composer);
    }

    public static void b(Object onDismissRequest, Object modifier, Object properties, Object content, Object composer, int changed) {
        Ui.open(composer, "Dialog", modifier, true);
        Ui.slot(content, null, composer);
        dismiss(onDismissRequest, composer);
        Ui.close(composer);
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Object composer, int changed, int changed1) {
        a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor,
                textContentColor, tonalElevation, properties, composer, changed, changed1);
    }
}
