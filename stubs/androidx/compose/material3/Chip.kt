// Stands for: androidx.compose.material3.ChipKt (FilterChip) for Kotlin callers; app.capture3.ChipKt adds the Chip node.
package androidx.compose.material3

import androidx.compose.runtime.composing
import androidx.compose.runtime.slot

fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: () -> Unit,
    modifier: l2.o_2 = l2.l_2.a,
    enabled: Boolean = true,
) {
    app.capture3.ChipKt.c(selected, onClick, slot(label), modifier, enabled, null, null, null, null, null, composing(), 0, 0)
}
