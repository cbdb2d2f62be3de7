// Stands for: androidx.compose.ui.window.AndroidDialog_androidKt (Dialog) and DialogProperties() for Kotlin callers;
// d0.k_2.b adds the Dialog node with its content and dismiss child.
package androidx.compose.ui.window

import androidx.compose.runtime.composing
import androidx.compose.runtime.slot

fun DialogProperties(): e4.m_2 = e4.m_2()

fun Dialog(onDismissRequest: () -> Unit, properties: e4.m_2 = e4.m_2(), content: () -> Unit) {
    d0.k_2.b(onDismissRequest, properties, slot(content), composing(), 0, 0)
}
