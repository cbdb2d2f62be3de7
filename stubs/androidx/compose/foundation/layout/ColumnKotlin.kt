// Stands for: androidx.compose.foundation.layout.ColumnKt's Column(modifier, verticalArrangement, horizontalAlignment,
// content) for Kotlin callers: a "Column" node holding the content, composed in ColumnScope (k1.r_2).
package androidx.compose.foundation.layout

import androidx.compose.runtime.composing

fun Column(
    modifier: l2.o_2 = l2.l_2.a,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: arrange.ColumnScope.() -> Unit,
) {
    val c = composing()
    w1.Ui.open(c, "Column", modifier, true)
    k1.r_2.INSTANCE.content()
    w1.Ui.close(c)
}
