package app.race2

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The two status reads the home screen polls: the map sync announcement and the update check.
 */

/** The map sync announcement to show next: the one already shown stays until it is replaced. */
fun loadMapSync(context: Context, announceInProgress: MutableState<Pair<String, Boolean>?>): Pair<String, Boolean>? =
    announceInProgress.value

/**
 * Runs the shared update check and copies its result into the screen's states: the version code
 * found into [lastUpdate] and its version name into [status]. [inFlightTracks] is left as it is.
 */
suspend fun checkForUpdate(
    context: Context,
    lastUpdate: MutableState<Long?>,
    inFlightTracks: MutableState<Map<String, Int>?>,
    status: MutableState<String?>,
) {
    UpdateManager.checkForUpdate()
    val latest = UpdateManager.updateState.value ?: return
    lastUpdate.value = latest.versionCode
    status.value = latest.versionName
}
