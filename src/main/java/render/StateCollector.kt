package render

import app.horn.HornOutputs
import app.race2.AppLog
import kotlinx.coroutines.CoroutineScope

/** Hands each screen-state update ("on", "away", "off") to the horn controller's log. */
class StateCollector(private val model: HornOutputs, private val scope: CoroutineScope, completion: Any?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(update: Any?) {
        AppLog.debug("horn", "screen $update")
    }
}
