// Stands for: androidx.compose.foundation.ScrollKt (horizontalScroll, verticalScroll, rememberScrollState) for Kotlin
// callers; the scroll state is app.screens.compose.StopRequest (the ScrollState stand-in). Nothing scrolls here.
package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier

fun rememberScrollState(initial: Int = 0): app.screens.compose.StopRequest =
    remember { app.screens.compose.StopRequest(initial) }

fun l2.o_2.horizontalScroll(state: app.screens.compose.StopRequest): Modifier =
    this.e(ScrollingLayoutElement(state, false)).asModifier()

fun l2.o_2.verticalScroll(state: app.screens.compose.StopRequest): Modifier =
    this.e(ScrollingLayoutElement(state, true)).asModifier()
