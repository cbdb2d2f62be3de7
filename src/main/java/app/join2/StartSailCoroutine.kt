/*
 * Joins a club's sail after a tap and turns the outcome into UI state. run looks up a location
 * and, only when ProximityController.isMeshAvailable is true, calls joinClub on the IO dispatcher.
 * A sail with a non-blank code is entered through startSail, which receives onSailEntered as its
 * callback. Otherwise a failure code or the allowOffline flag chooses between a cancelled message,
 * a hold hint, or a local sail handed to startOfflineSail. The state holders are passed on
 * unchanged to these helpers, which share them.
 */
package app.join2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.text.input.TextFieldValue
import coach.tack.app.R
import core.ClubAction
import core.ClubUsage
import core.Log
import core.MeshNode
import core.MeshRadio
import core.ProximityController
import core.SailClock
import core.SailDbEntry
import core.SailDbException
import core.SailRepository
import core.ServerConfig
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sailing.getLocation
import sailing.startOfflineSail
import sailing.startSail
import z1.r0_2

/**
 * Holds the inputs for one join attempt; run itself writes only loadingState, joinedState,
 * statusText and hintText, and leaves the rest to the helpers it calls.
 */
internal class StartSailCoroutine(
    private val context: Context,
    private val clubName: String,
    private val prefs: SharedPreferences,
    private val meshNode: MeshRadio,
    private val nickname: String,
    private val deviceName: String,
    private val allowOffline: Boolean,
    private val serverConfig: ServerConfig,
    private val region: String,
    private val loadingState: r0_2<Any?>,
    private val joinedState: r0_2<Any?>,
    private val sailRepository: SailRepository,
    private val coroutineScope: CoroutineScope,
    private val meshState: r0_2<Any?>,
    private val joinChannel: bb.a_2,
    private val hintChannel: bb.a_2,
    private val sessionState: r0_2<Any?>,
    private val peerState: r0_2<Any?>,
    private val errorState: r0_2<Any?>,
    private val statusText: r0_2<Any?>,
    private val userTag: String,
    private val clock: SailClock,
    private val routeState: r0_2<Any?>,
    private val pathState: r0_2<Any?>,
    private val retryState: r0_2<Any?>,
    private val sendState: r0_2<Any?>,
    private val ackState: r0_2<Any?>,
    private val hintText: r0_2<Any?>,
    private val holdState: r0_2<Any?>,
    private val offlineState: r0_2<Any?>,
    private val meshPeerState: r0_2<Any?>,
    private val meshStatusState: r0_2<Any?>
) {
    suspend fun run() {
        val location = getLocation(context, serverConfig)
        var failure: SailDbException? = null
        // When the mesh check fails, result and failure both stay null, so the code falls to the
        // hold hint, or to the offline sail if allowOffline is set.
        val result = if (!ProximityController.isMeshAvailable(context)) {
            null
        } else {
            try {
                withContext(Dispatchers.IO) {
                    joinClub(clubName, meshNode, location, nickname, deviceName, region, allowOffline)
                }
            } catch (e: SailDbException) {
                failure = e
                Log.e("startsail", "club $clubName: ${e.message}")
                null
            } catch (e: Exception) {
                // Cancellation is rethrown so the general catch cannot swallow it and leave the
                // coroutine running as though it had failed.
                if (e is CancellationException) throw e
                Log.e("startsail", "club $clubName: ${e.message}")
                null
            }
        }
        // Cleared on every path, before any branch runs.
        loadingState.value = null
        if (result != null) {
            val sail = result.sail
            val code = sail.code
            // A blank code is handled like no answer and falls through to the failure branches,
            // with failure still null.
            if (code.isNotBlank()) {
                val created = result.created
                val distanceKm = result.distanceKm
                val distText = if (distanceKm != null) {
                    // For example, 3.456 gives " · 3.5 km"; the default locale may print a comma
                    // as the decimal separator.
                    String.format(" · %.1f km", distanceKm.toDouble())
                } else {
                    ""
                }
                Log.i("startsail", "club $clubName → ${sail.title} ($code)${if (created) " created here" else " joined"}$distText")
                // Usage is recorded only for a sail with a usable code.
                ClubUsage.record(prefs, sail.clubId, ClubAction.JOIN)
                if (created) {
                    // the boat that created the sail announces it
                    MeshNode.NULL_SCOPE.value = SailDbEntry(
                        sail.sessionId,
                        sail.title,
                        meshNode.nodeId(),
                        nickname,
                        deviceName,
                        System.currentTimeMillis(),
                    )
                }
                joinedState.value = TextFieldValue(code)
                // same session as the one joined last time
                val sessionId = sail.sessionId
                // An empty session id never counts as a rejoin, even though the stored default is
                // also "".
                val rejoin = sessionId.isNotBlank() && prefs.getString("lastJoinedSessionId", "") == sessionId
                // onSailEntered goes in as the trailing lambda; startSail decides whether and when
                // it runs.
                startSail(
                    prefs,
                    context,
                    coroutineScope,
                    meshState,
                    sendState,
                    ackState,
                    statusText,
                    meshNode,
                    code,
                    rejoin,
                    sail.creator,
                ) {
                    onSailEntered(
                        result, rejoin, context, prefs, sailRepository, coroutineScope,
                        meshState, joinChannel, hintChannel, sessionState, peerState,
                        errorState, loadingState, statusText, userTag, clock, meshNode,
                        serverConfig, routeState, pathState, retryState,
                    )
                }
                // Returning here skips the failure branches below.
                return
            }
        }
        // Code 410 is checked first, whatever allowOffline says; only after that does allowOffline
        // choose between the hint and the offline sail.
        if (failure != null && failure.code == 410) {
            statusText.value = context.getString(R.string.join_start_cancelled)
        } else if (!allowOffline) {
            Log.i("startsail", "club $clubName: a tap found nothing to join (${failure?.code ?: "no answer"}) — asking for a hold")
            // A 409 clears the hint; any other outcome, including no answer at all, shows the hold
            // hint.
            hintText.value =
                if (failure?.code == 409) null
                else context.getString(R.string.join_hold_hint)
            statusText.value = context.getString(R.string.join_nothing_yet)
        } else {
            Log.i("startsail",
                "club $clubName: no server answer — starting offline over the mesh"
            )
            // local sail named after the club and today's date in Vilnius time
            val time = Instant.ofEpochMilli(System.currentTimeMillis())
                .atZone(ZoneId.of("Europe/Vilnius"))
            // monthValue runs from 1 to 12, so subtracting 1 gives an index from 0 to 11.
            val month = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")[time.monthValue - 1]
            // For example, "  Harbour Club  " on 5 March gives "Harbour Club · 5 Mar"; the name is
            // trimmed first and then cut to 40 characters.
            val sailName = clubName.trim().take(40) + " · " + time.dayOfMonth + " " + month
            // Session id and node id are empty here, while a server-created sail uses
            // sail.sessionId and meshNode.nodeId().
            val offlineSail = SailDbEntry("", sailName, "", nickname, deviceName, System.currentTimeMillis())
            MeshNode.NULL_SCOPE.value = offlineSail
            // Called with autostart false and offlineCreating true, and with the dated sail name
            // in place of the club name.
            startOfflineSail(
                prefs, context, meshState, joinedState,
                sailRepository, coroutineScope, joinChannel, hintChannel,
                sessionState, peerState, errorState, loadingState,
                statusText, userTag, clock, meshNode, serverConfig,
                routeState, pathState, retryState, holdState,
                offlineState, meshPeerState, meshStatusState,
                sendState, ackState,
                clubName = sailName, autostart = false, offlineCreating = true
            )
        }
    }
}
