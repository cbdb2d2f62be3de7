// Stands for: androidx.compose.material3.OutlinedTextFieldKt (OutlinedTextField) for Kotlin callers; w1.m3_2 adds the
// text field node with its value and change callback.
package androidx.compose.material3

import androidx.compose.runtime.composing
import androidx.compose.runtime.slot

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: l2.o_2 = l2.l_2.a,
    enabled: Boolean = true,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    singleLine: Boolean = false,
) {
    w1.m3_2.a(value, onValueChange, modifier, enabled, false, null, slot(label), slot(placeholder), null, false, null, null,
        null, singleLine, if (singleLine) 1 else Int.MAX_VALUE, 1, null, null, null, composing(), 0, 0, 0)
}
