// Stands for: androidx.compose.foundation.layout.RowKt's Row(modifier, horizontalArrangement, verticalAlignment,
// content) for Kotlin callers: a "Row" node holding the content, composed in RowScope (k1.y0_2).
package androidx.compose.foundation.layout

import androidx.compose.runtime.composing

fun Row(
    modifier: l2.o_2 = l2.l_2.a,
    horizontalArrangement: Any? = Arrangement.Start,
    verticalAlignment: Any? = l2.g_2.TOP,
    content: k1.RowScope.() -> Unit,
) {
    val c = composing()
    w1.Ui.open(c, "Row", modifier, true)
    k1.y0_2.a.content()
    w1.Ui.close(c)
}
