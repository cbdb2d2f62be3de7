// Stand-in for androidx.compose.material3.OutlinedTextFieldKt: a(value, onValueChange, modifier, enabled, readOnly,
// textStyle, label, placeholder, leadingIcon, isError?, .., singleLine, maxLines, minLines, .., shape, colors, ..) =
// OutlinedTextField (value a String or a TextFieldValue). Adds a TextField node: value, label text, onValueChange
// (typed text goes in as a String, or as a TextFieldValue with the cursor at its end when the field holds one), and
// under it the outlined box (ContainerBox, e3_2) while isError holds.
package w1;

public final class m3_2 {
    private m3_2() {}

    static void field(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object label,
            Object placeholder, Object leading, Object trailing, boolean isError, Object composer) {
        z1.Node n = Ui.open(composer, "TextField", modifier, enabled);
        n.value = Ui.text(value);
        java.util.function.Consumer<Object> ch = readOnly ? null : Ui.change(onValueChange);
        if (ch != null) n.onValueChange = value instanceof u3.u_2
                ? v -> ch.accept(v instanceof u3.u_2 ? v : new u3.u_2(String.valueOf(v)))
                : v -> ch.accept(v instanceof u3.u_2 ? ((u3.u_2) v).text() : String.valueOf(v));
        int at = n.children.size();
        Ui.slot(label, null, composer);
        Ui.slot(placeholder, null, composer);
        if (n.children.size() > at) n.text = Ui.firstText(n);
        Ui.slot(leading, null, composer);
        Ui.slot(trailing, null, composer);
        if (isError) e3_2.a.render(enabled, true, null, null, null, 0f, 0f, composer, 0, 0); // the refused field's box
        Ui.close(composer);
    }

    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            Object composer, int changed, int changed1, int defaults) {
        // defaults bit 3 set: enabled takes its default, true
        field(value, onValueChange, modifier, enabled || (defaults & 8) != 0, readOnly, label, placeholder, leadingIcon, null, isError, composer);
    }

    public static void field(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            Object composer, int changed, int changed1, int defaults) {
        a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, defaults);
    }

    /** OutlinedTextField(value: String, ..) under its own name: the same as a(..). */
    public static void OutlinedTextField(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            Object composer, int changed, int changed1, int defaults) {
        a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, defaults);
    }

    /** the field's inner padding (dp) */
    public static final float a = 16f;

    /** OutlinedTextField(value: TextFieldValue, onValueChange, modifier, enabled, readOnly, label, placeholder, ..) */
    public static void b(Object value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object label, Object placeholder,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object interactionSource, Object shape, Object composer, int changed, int changed1, int changed2, int defaults) {
        // defaults bit 3 set: enabled takes its default, true
        field(value, onValueChange, modifier, enabled || (defaults & 8) != 0, Boolean.TRUE.equals(readOnly), label, placeholder, null, null, false, composer);
    }
}
