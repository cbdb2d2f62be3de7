/*
 * Polls the race API for the boat roster and the mesh layer for bundle and peer counts, and writes
 * the results into Compose state for the UI. refreshFromApi fetches boats on the IO dispatcher,
 * publishes and registers the roster, then syncs strategies, repeating every 5 or 10 seconds.
 * refreshPeers refreshes mesh bundle and peer counts every 3 seconds. Both loop until cancelled or
 * until their entry guard fails.
 */
package app.join2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.mesh.MapSyncCoroutine
import app.mesh.MeshRelay
import app.race2.RaceApiClient
import app.race2.SailSnapshot
import app.race2.SessionRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun refreshFromApi(
    isRegorLive: Boolean,
    regattaPortal: String,
    boatCode: String,
    isShortCadence: Boolean,
    client: RaceApiClient,
    boatsState: MutableState<List<AisBoat>>,
    trackUrl: String,
) {
    // Without a live session and a portal there is nothing to poll, so the function returns at
    // once.
    if (!isRegorLive || regattaPortal.isEmpty()) return
    while (true) {
        boatsState.value = withContext(Dispatchers.IO) {
            client.fetchBoats(regattaPortal)
        }
        // The registry reads back the state just assigned, so it gets the same list the UI shows.
        SessionRegistry.updateRoster(regattaPortal, boatCode, boatsState.value)
        withContext(Dispatchers.IO) {
            MapSyncCoroutine.syncStrategies(regattaPortal, trackUrl, boatCode)
        }
        val delayMs = if (isShortCadence) 5000L else 10_000L
        delay(delayMs)
        if (!isRegorLive) return
        if (regattaPortal.isEmpty()) return
    }
}

suspend fun refreshPeers(
    isRegorLive: Boolean,
    regattaPortal: String,
    isShortCadence: Boolean,
    appContext: Context,
    meshBundleCountState: MutableState<Int>,
    meshBundleBytesState: MutableState<Long>,
    sailRecorderState: MutableState<SailSnapshot>,
    meshPeerCountState: MutableState<Int>,
) {
    // Runs only when live and either the portal is empty or the short cadence is on; a set portal
    // with the long cadence returns at once.
    if (!isRegorLive || (regattaPortal.isNotEmpty() && !isShortCadence)) return
    while (true) {
        val bundles = withContext(Dispatchers.IO) {
            BootstrapTask.listAvailableBundles(appContext)
        }
        meshBundleCountState.value = bundles.size
        // Total size of all bundles, which is zero when the list is empty.
        meshBundleBytesState.value = bundles.sumOf { it.bytes }
        val boatCode = sailRecorderState.value.code
        meshPeerCountState.value = MeshRelay.peersForBoatCode(boatCode).size
        delay(3000L)
        if (!isRegorLive || (regattaPortal.isNotEmpty() && !isShortCadence)) return
    }
}
