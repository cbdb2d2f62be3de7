// Stands for: androidx.compose.foundation.gestures.TapGestureDetectorKt (awaitFirstDown,
// waitForUpOrCancellation) and MouseWheelScrollable's awaitScrollEvent for Kotlin callers. No
// pointer input reaches the stand-in, so they wait, as the library's do between gestures, until
// their coroutine is cancelled.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.awaitCancellation

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange = awaitCancellation()

suspend fun AwaitPointerEventScope.waitForUpOrCancellation(
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange? = awaitCancellation()

suspend fun AwaitPointerEventScope.awaitScrollEvent(): PointerEvent = awaitCancellation()
