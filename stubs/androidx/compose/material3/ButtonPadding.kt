// Stands for: androidx.compose.material3.ButtonKt's Button with its contentPadding argument, for Kotlin callers that
// pass one; the same Button node as Button.kt's (nothing is laid out, so the padding is only handed on).
package androidx.compose.material3

import androidx.compose.runtime.composing
import androidx.compose.runtime.slot

fun Button(
    onClick: () -> Unit,
    modifier: l2.o_2 = l2.l_2.a,
    enabled: Boolean = true,
    colors: Any? = null,
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
    content: k1.RowScope.() -> Unit,
) {
    w1.l1_2.a(onClick, modifier, enabled, null, colors, null, null, contentPadding, null, slot(k1.y0_2.a, content), composing(), 0, 0)
}
