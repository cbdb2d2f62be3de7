// Stands for: androidx.compose.ui.input.pointer.PointerEvent, PointerEventPass, PointerId and
// PointerInputChange (the pointer events a gesture reads) for Kotlin callers. No pointer input
// reaches the stand-in, so nothing creates them but callers' own code.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

/** The three passes a pointer event goes through. */
enum class PointerEventPass { Initial, Main, Final }

/** The id of one pointer (finger, mouse) for the length of its press. */
@JvmInline
value class PointerId(val value: Long)

/** One pointer's state in an event: where it is, whether it is pressed, the wheel delta. */
class PointerInputChange(
    val id: PointerId,
    val position: Offset,
    val pressed: Boolean,
    val scrollDelta: Offset,
) {
    var isConsumed: Boolean = false
        private set

    /** Marks the change as used, so other handlers skip it. */
    fun consume() {
        isConsumed = true
    }
}

/** One pointer event: the changes of every pointer. */
class PointerEvent(val changes: List<PointerInputChange>)
