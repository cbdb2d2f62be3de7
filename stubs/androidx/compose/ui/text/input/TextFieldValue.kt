// Stands for: androidx.compose.ui.text.input.TextFieldValue's constructor for Kotlin callers: TextFieldValue(text)
// builds the short-named stand-in u3.u_2 (which implements the TextFieldValue type) with the cursor at the end.
package androidx.compose.ui.text.input

fun TextFieldValue(text: String = ""): TextFieldValue = u3.u_2(text)
