// Stands for: androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(size)) for Kotlin callers;
// the shape is p1.d_2.
package androidx.compose.foundation.shape

fun RoundedCornerShape(size: androidx.compose.ui.unit.Dp): p1.d_2 = p1.e_2.b(size.value)
