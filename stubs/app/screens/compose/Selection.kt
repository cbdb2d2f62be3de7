// Stands for: unclear (Kotlin MultiStepSuspendLambda: the pointer a selection gesture follows and
// its last position).
package app.screens.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

class Selection {
    /** The pointer being followed; null once every pointer is up. */
    var target: PointerId? = null

    /** The followed pointer's last position. */
    var offset: Offset? = null
}
