// Stands for: androidx.compose.ui.text.style.TextAlign's constants for Kotlin callers; the values are z3.i_2's.
package androidx.compose.ui.text.style

object TextAlign {
    val Left = z3.i_2(1)
    val Right = z3.i_2(2)
    val Center = z3.i_2(3)
    val Justify = z3.i_2(4)
    val Start = z3.i_2(5)
    val End = z3.i_2(6)
}
