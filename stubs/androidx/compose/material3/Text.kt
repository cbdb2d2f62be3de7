// Stands for: androidx.compose.material3.TextKt (Text) for Kotlin callers; w1.g6_2 adds the Text node.
package androidx.compose.material3

import androidx.compose.runtime.composing

fun Text(
    text: String,
    modifier: l2.o_2 = l2.l_2.a,
    color: Long = 0L,
    fontWeight: Any? = null,
    textAlign: Any? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: o3.a0_2? = null,
) {
    w1.g6_2.b(text, modifier, color, null, fontWeight, null, 0L, null, textAlign, 0L, 0, true, maxLines, 1, null, style,
        composing(), 0, 0, 0)
}
