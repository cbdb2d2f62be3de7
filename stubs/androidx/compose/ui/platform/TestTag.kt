// Stands for: androidx.compose.ui.platform.TestTagKt (Modifier.testTag) for Kotlin callers; h3.l0_2 puts the tag on the node.
package androidx.compose.ui.platform

import androidx.compose.ui.asModifier

fun l2.o_2.testTag(tag: String): androidx.compose.ui.Modifier =
    (h3.l0_2.t(this, tag)).asModifier()
