// Stands for: androidx.compose.ui.Alignment.Companion for Kotlin callers: the alignment values are l2.g_2's (l2.b_2 biases).
package androidx.compose.ui

object Alignment {
    val Start: Any get() = l2.g_2.START
    val Top: Any get() = l2.g_2.TOP
    val CenterHorizontally: Any get() = l2.g_2.CenterHorizontally
    val CenterVertically: Any get() = l2.g_2.CenterVertically
}
