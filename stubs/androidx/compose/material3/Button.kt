// Stands for: androidx.compose.material3.ButtonKt (Button, TextButton) for Kotlin callers; w1.l1_2 adds the Button node
// with its click and its content's text.
package androidx.compose.material3

import androidx.compose.runtime.composing
import androidx.compose.runtime.slot

fun Button(
    onClick: () -> Unit,
    modifier: l2.o_2 = l2.l_2.a,
    enabled: Boolean = true,
    colors: Any? = null,
    content: k1.RowScope.() -> Unit,
) {
    w1.l1_2.a(onClick, modifier, enabled, null, colors, null, null, null, null, slot(k1.y0_2.a, content), composing(), 0, 0)
}

fun TextButton(
    onClick: () -> Unit,
    modifier: l2.o_2 = l2.l_2.a,
    enabled: Boolean = true,
    content: k1.RowScope.() -> Unit,
) {
    w1.l1_2.n(onClick, modifier, enabled, null, null, null, null, slot(k1.y0_2.a, content), composing(), 0, 0)
}
