package app.config

import android.content.SharedPreferences

import app.buoy.PrefsReader
import app.race2.HoldLaneStore
import app.telemetry.BridgeStatus
import app.telemetry.LabeledTime
import app.telemetry.LinkKey
import app.telemetry.PpkFix

import java.util.Collections

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the robot buoy service hands the telemetry bridge. Values that can change while the bridge
 * runs are lambdas or preference reads, evaluated on each use.
 */
class BridgeConfig(
    val gate: () -> Boolean,
    val onMergeRefused: (Int) -> Unit,
    val buoyName: () -> String,
    val clubName: () -> String?,
    val usbPermissionAction: String,
    val deliverUrl: () -> String,
    val linkKey: LinkKey,
    val notify: (String) -> Unit,
    val authHeaders: () -> Map<String, String>
) {
    /** The link credentials: a pairing (CacheKey) or an account-mode token (SessionToken). */
    val credentials: LinkKey get() = linkKey
    /** The broadcast action the USB permission answer comes back with. */
    val permissionAction: String get() = usbPermissionAction

    /** The robot buoy preferences; the bridge sets them when it is built. */
    lateinit var prefs: SharedPreferences

    /** A stored relay list (JSON array) or null for the built-in list. */
    val storedRelays = Pref<String?>(1)
    /** The pinned relay name, or "auto". */
    val pinnedRelay = Pref<String>(2)
    /** Whether "Allow remote arming" is on right now. */
    val armingAllowed = Pref<Boolean>(3)

    /** The bridge's last published status. */
    val statusFlow = MutableStateFlow<BridgeStatus?>(null)
    /** Bridge events still to be sent up the relay socket, oldest first. */
    val eventLog: MutableList<LabeledTime> = Collections.synchronizedList(ArrayList())

    /** The newest live PPK fix: the hold lane's newest solved epoch (BuoyLinkManager.pumpEpochs), if one came in. */
    fun latestPpk(): PpkFix? = synchronized(HoldLaneStore.buffer) { HoldLaneStore.buffer.byTime.lastEntry()?.value }
        ?.let { PpkFix(it.timestamp, it.latitude, it.longitude, it.satelliteCount, it.sigmaM, it.elapsedMs) }

    /** A value read from the robot buoy preferences each time it is asked for. */
    inner class Pref<T>(private val kind: Int) {
        @Suppress("UNCHECKED_CAST")
        val value: T get() = PrefsReader(prefs, kind).b() as T
    }
}
