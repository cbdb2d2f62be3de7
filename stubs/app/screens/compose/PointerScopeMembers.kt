// Stands for: the members of androidx.compose.ui.input.pointer.AwaitPointerEventScope
// (awaitPointerEvent) and of its Density (Dp.toPx), and the operators of
// androidx.compose.ui.geometry.Offset (plus, times), for the Kotlin pointer handlers of this
// package. The Java stand-in interface cannot carry suspend members, so they are extensions here.
// No pointer input reaches the stand-in, so awaitPointerEvent waits until it is cancelled.
package app.screens.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.awaitCancellation

internal suspend fun AwaitPointerEventScope.awaitPointerEvent(
    pass: PointerEventPass = PointerEventPass.Main,
): PointerEvent = awaitCancellation()

/** Pixels of this Dp at the display's density. */
internal fun Dp.toPx(): Float = value * android.content.res.Resources.getSystem().displayMetrics.density

internal operator fun Offset.plus(other: Offset): Offset = q2.c_2(q2.c_2.pack(x + other.x, y + other.y))

internal operator fun Offset.times(factor: Float): Offset = q2.c_2(q2.c_2.h(factor, q2.c_2.pack(x, y)))
