package app.ui2

import android.content.Context
import app.race2.FeatureFlags
import app.race2.FeatureState
import app.race2.FleetStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home's fleet check, launched each time the home shows: FleetStatus's refresh (the club's
 * live sessions, at most every 30 s) off the main thread; the Fleet and Buoys tiles
 * (FeatureFlags.state) then show while it publishes a fleet.
 */
class FleetCheck(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        withContext(Dispatchers.IO) { FleetStatus.refreshStatus(context) }
        FeatureFlags.state.value = FeatureState(FleetStatus.namesFlow.value != null)
    }
}
