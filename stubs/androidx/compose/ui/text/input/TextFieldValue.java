// Stands for: androidx.compose.ui.text.input.TextFieldValue, the type under its real name (text = getText()); u3.u_2,
// the short-named stand-in, implements it. TextFieldValueKt.kt builds one for Kotlin callers.
package androidx.compose.ui.text.input;

public interface TextFieldValue {
    String getText();
}
