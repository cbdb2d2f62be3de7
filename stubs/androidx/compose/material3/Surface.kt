// Stands for: androidx.compose.material3.SurfaceKt (Surface) for Kotlin callers; w1.z4_2 adds the Surface node.
package androidx.compose.material3

import androidx.compose.runtime.composing
import androidx.compose.runtime.slot

fun Surface(
    modifier: l2.o_2 = l2.l_2.a,
    shape: Any? = null,
    color: Long = 0L,
    contentColor: Long = 0L,
    content: () -> Unit,
) {
    w1.z4_2.a(modifier, shape, color, contentColor, 0f, 0f, null, slot(content), composing(), 0, 0)
}
