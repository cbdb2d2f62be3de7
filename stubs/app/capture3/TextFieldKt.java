// Stand-in for androidx.compose.material3.TextFieldKt: TextField(value, onValueChange, modifier, enabled, readOnly,
// textStyle, label, placeholder, leadingIcon, isError, ..) (the forms with a String or a TextFieldValue); it adds the
// same TextField node as the outlined one (w1.m3_2).
package app.capture3;

public final class TextFieldKt {
    private TextFieldKt() {}

    public static void TextField(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            Object composer, int changed, int changed1, int defaults) {
        w1.m3_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, defaults);
    }

    public static void TextField(Object value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object label,
            Object placeholder, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object shape, Object colors, Object composer, int changed, int changed1, int changed2, int defaults) {
        w1.m3_2.b(value, onValueChange, modifier, enabled, readOnly, label, placeholder, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, null, shape, composer, changed, changed1, changed2, defaults);
    }
}
