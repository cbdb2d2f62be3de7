// Stands for: androidx.compose.foundation.ClickableKt (Modifier.clickable) for Kotlin callers; a_2.e builds the element.
package androidx.compose.foundation

import androidx.compose.ui.asModifier

fun l2.o_2.clickable(enabled: Boolean = true, onClick: () -> Unit): androidx.compose.ui.Modifier =
    (a_2.e(this, enabled, null, null, onClick, 0)).asModifier()
