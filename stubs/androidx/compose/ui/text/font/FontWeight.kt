// Stands for: androidx.compose.ui.text.font.FontWeight's constants for Kotlin callers (FontWeight.Bold ..); the
// weights are the t3.s_2 stand-in's.
package androidx.compose.ui.text.font

object FontWeight {
    val Light: t3.s_2 = t3.s_2.X
    val Normal: t3.s_2 = t3.s_2.T
    val Medium: t3.s_2 = t3.s_2.U
    val SemiBold: t3.s_2 = t3.s_2.W
    val Bold: t3.s_2 = t3.s_2.V
    val ExtraBold: t3.s_2 = t3.s_2.Y
    val Black: t3.s_2 = t3.s_2.BLACK
}
