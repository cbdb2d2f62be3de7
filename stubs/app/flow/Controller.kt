// Stands for: unclear (Kotlin MultiStepSuspendLambda: the mouse-wheel scroll handler's node: the
// scroll logic (overlay), the scroll state (guide) and the scope its scrolls launch in).
package app.flow

import kotlinx.coroutines.CoroutineScope

class Controller(
    val coroutineScope: CoroutineScope,
    val guide: ScrollState,
    var overlay: Any? = null,
)
