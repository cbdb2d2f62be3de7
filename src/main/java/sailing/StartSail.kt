package sailing

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.text.input.TextFieldValue
import coach.tack.app.R
import core.MeshRadio
import core.SailClock
import core.SailRepository
import core.ServerConfig
import kotlinx.coroutines.CoroutineScope
import z1.r0_2

/** The phone's last known position (GPS first, then network), or null when there is none or the
 * location permission is missing. */
fun getLocation(context: Context, serverConfig: ServerConfig): Location? {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
    return try {
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    } catch (e: SecurityException) {
        null
    }
}

/** Enters the sail [code]: stores the code, hands it to the mesh and shows that the join runs,
 * then calls [onEntered]. */
fun startSail(
    prefs: SharedPreferences,
    context: Context,
    scope: CoroutineScope,
    meshState: r0_2<Any?>,
    sendState: r0_2<Any?>,
    ackState: r0_2<Any?>,
    statusText: r0_2<Any?>,
    meshNode: MeshRadio,
    code: String,
    rejoin: Boolean,
    creator: String,
    onEntered: () -> Unit,
) {
    prefs.edit().putString("joinCode", code).apply()
    meshState.value = code
    statusText.value = context.getString(R.string.join_gate_join)
    onEntered()
}

/** Starts the sail [clubName] over the mesh alone, with no server session and no code yet. */
fun startOfflineSail(
    prefs: SharedPreferences,
    context: Context,
    meshState: r0_2<Any?>,
    joinedState: r0_2<Any?>,
    sailRepository: SailRepository,
    scope: CoroutineScope,
    joinChannel: bb.a_2,
    hintChannel: bb.a_2,
    sessionState: r0_2<Any?>,
    peerState: r0_2<Any?>,
    errorState: r0_2<Any?>,
    loadingState: r0_2<Any?>,
    statusText: r0_2<Any?>,
    userTag: String,
    clock: SailClock,
    meshNode: MeshRadio,
    serverConfig: ServerConfig,
    routeState: r0_2<Any?>,
    pathState: r0_2<Any?>,
    retryState: r0_2<Any?>,
    holdState: r0_2<Any?>,
    offlineState: r0_2<Any?>,
    meshPeerState: r0_2<Any?>,
    meshStatusState: r0_2<Any?>,
    sendState: r0_2<Any?>,
    ackState: r0_2<Any?>,
    clubName: String,
    autostart: Boolean,
    offlineCreating: Boolean,
) {
    offlineState.value = true
    errorState.value = null
    joinedState.value = TextFieldValue("")
    sessionState.value = clubName
    statusText.value = context.getString(R.string.join_joined_mesh, clubName)
    prefs.edit().putBoolean("grpActive", true).putString("grpName", clubName).putString("grpSessionId", "").apply()
    joinChannel.invoke()
}
