// Stands for: androidx.compose.material3.DividerKt (HorizontalDivider) for Kotlin callers; w1.l1_2.e adds the Divider node.
package androidx.compose.material3

import androidx.compose.runtime.composing

fun HorizontalDivider(modifier: l2.o_2 = l2.l_2.a, thickness: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(1f), color: Long = 0L) {
    w1.l1_2.e(modifier, thickness.value, color, composing(), 0, 0)
}
