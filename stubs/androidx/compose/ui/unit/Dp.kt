// Stands for: androidx.compose.ui.unit.Dp and DpKt (the dp extensions) for Kotlin callers; the Java stand-ins take
// the plain float value.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

val Double.dp: Dp get() = Dp(toFloat())

val Float.dp: Dp get() = Dp(this)
