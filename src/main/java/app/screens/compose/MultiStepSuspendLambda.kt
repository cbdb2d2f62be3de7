/*
 * Pointer-input handlers, each suspending inside an AwaitPointerEventScope: one tracks a pressed
 * pointer into a Selection, one turns unconsumed scroll batches into launched ScrollAction jobs,
 * and the rest record how a press ended, feed every Initial-pass event to a JobSink, or close a
 * Closable after a completed press.
 */
package app.screens.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitScrollEvent
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.dp
import app.device.DeviceInfoHolder
import app.flow.Controller
import app.flow.ScrollAction
import app.jobs.JobSink
import app.lifecycle.Closable
import app.toggle.json
import kotlinx.coroutines.launch

private suspend fun AwaitPointerEventScope.observeSelection(selection: Selection) {
    val down = awaitFirstDown()
    selection.target = down.id
    selection.offset = down.position
    while (true) {
        val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
        // Keep following the tracked pointer, otherwise fall back to the first pressed one.
        val change = pressed.firstOrNull { it.id == selection.target } ?: pressed.firstOrNull()
        if (change != null) {
            selection.target = change.id
            selection.offset = change.position
        }
        // This is checked after the update, so offset keeps the last pressed position once every
        // pointer lifts.
        if (pressed.isEmpty()) {
            selection.target = null
            return
        }
    }
}

private suspend fun AwaitPointerEventScope.scrollToSelection(controller: Controller) {
    while (true) {
        val signal = awaitScrollEvent().changes
        if (signal.none { it.isConsumed }) {
            // Throws if overlay is null, before anything is launched or consumed.
            checkNotNull(controller.overlay)
            // Sum the wheel deltas and scale them to pixels.
            var sum = Offset.Zero
            signal.forEach { sum += it.scrollDelta }
            // Example: a wheel delta of (0, 1) at density 2 gives (0, -128) pixels.
            val amount = sum * -64.dp.toPx()
            controller.coroutineScope.launch(block = ScrollAction(controller.guide, amount))
            signal.forEach { it.consume() }
        }
    }
}

private suspend fun AwaitPointerEventScope.updateDeviceInfo(holder: DeviceInfoHolder) {
    // A cancelled gesture yields null and stores 2, while a lifted pointer stores 1.
    holder.info = if (waitForUpOrCancellation(PointerEventPass.Main) == null) 2 else 1
}

private suspend fun AwaitPointerEventScope.pumpJobs(jobs: JobSink) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        jobs.onStateChanged(!json(event))
    }
}

private suspend fun AwaitPointerEventScope.closeWhenDone(closable: Closable) {
    awaitFirstDown(pass = PointerEventPass.Initial)
    // Closes only when the pointer lifts, so a cancelled press leaves it open.
    if (waitForUpOrCancellation(PointerEventPass.Initial) != null) closable.close()
}
