// Stands for: androidx.compose.material3.AndroidAlertDialog_androidKt (AlertDialog) for Kotlin callers; w1.w_2 adds
// the AlertDialog node with its slots and the dismiss child.
package androidx.compose.material3

import androidx.compose.runtime.composing
import androidx.compose.runtime.slot

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: l2.o_2 = l2.l_2.a,
    dismissButton: (() -> Unit)? = null,
    icon: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
) {
    w1.w_2.a(onDismissRequest, slot(confirmButton), modifier, slot(dismissButton), slot(icon), slot(title), slot(text), null,
        0L, 0L, 0L, 0L, 0f, null, composing(), 0, 0)
}
