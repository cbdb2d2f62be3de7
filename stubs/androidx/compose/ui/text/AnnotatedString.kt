// Stands for: androidx.compose.ui.text.AnnotatedString's constructor AnnotatedString(text) for Kotlin callers; the
// value is the short-named stand-in o3.f_2.
package androidx.compose.ui.text

fun AnnotatedString(text: String): o3.f_2 = o3.f_2(text)
