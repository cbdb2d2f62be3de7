// Stands for: unclear (Kotlin MultiStepSuspendLambda: json(event), whether a pointer event has no
// pressed pointer left).
package app.toggle

import androidx.compose.ui.input.pointer.PointerEvent

/** True when no pointer of [event] is pressed. */
fun json(event: PointerEvent): Boolean = event.changes.none { it.pressed }
