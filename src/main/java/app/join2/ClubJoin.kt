package app.join2

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import app.race2.CodedException
import app.race2.RaceApiClient
import app.race2.ResourceStrings
import app.race2.SailPickEntry
import app.race2.SessionStarted
import app.race2.UndoState
import app.race2.UploadQueue
import core.MeshRadio
import core.SailClock
import core.SailDbException
import core.SailRepository
import core.ServerConfig
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import z1.r0_2

/** A club's sail as the server hands it out: its session, title, join code, club and the mesh
 * node that created it ("" when another phone did). */
data class ClubSail(val sessionId: String, val title: String, val code: String, val clubId: String, val creator: String)

/** The answer to a club tap: the sail, whether this tap created it, and how far away it is; [pick] as the server gave it. */
data class ClubJoin(val sail: ClubSail, val created: Boolean, val distanceKm: Double?, val pick: SailPickEntry)

/** Asks the server for the sail of [clubName] near [location] (PreferenceSyncTask's retry step, one key for
 * every attempt); with [allowOffline] (a hold) the server may create one. A refusal is thrown as a
 * [SailDbException] with the HTTP code. */
fun joinClub(
    clubName: String, meshNode: MeshRadio, location: Location?, nickname: String, deviceName: String,
    region: String, allowOffline: Boolean,
): ClubJoin {
    val ctx = UploadQueue.appContext ?: throw SailDbException(0, "no app context")
    val pick = try {
        PreferenceSyncTask(
            clubName, RaceApiClient(UploadQueue.serverUrl(ctx)), location?.let { na.i_2(it.latitude, it.longitude) },
            nickname, deviceName, UUID.randomUUID().toString(), allowOffline, null,
        ).invokeSuspend(Unit) as SailPickEntry
    } catch (e: CodedException) {
        throw SailDbException(e.code, e.message ?: "")
    }
    val s = pick.session
    return ClubJoin(
        ClubSail(s.id, s.name, s.joinCode, s.club, if (pick.created) meshNode.nodeId() else ""),
        pick.created, pick.distanceKm, pick,
    )
}

/** After the sail is entered: the join route joins the club's sail (DrillLaunchAction: the sail as the server gave it,
 * [rejoin] when the boat was in it last time) as the boat, with the strings of [context] and the app's server; a sail
 * this tap created is kept as the start that may be undone. */
fun onSailEntered(
    result: ClubJoin, rejoin: Boolean, context: Context, prefs: SharedPreferences, sailRepository: SailRepository,
    scope: CoroutineScope, meshState: r0_2<Any?>, joinChannel: bb.a_2, hintChannel: bb.a_2,
    sessionState: r0_2<Any?>, peerState: r0_2<Any?>, errorState: r0_2<Any?>, loadingState: r0_2<Any?>,
    statusText: r0_2<Any?>, userTag: String, clock: SailClock, meshNode: MeshRadio, serverConfig: ServerConfig,
    routeState: r0_2<Any?>, pathState: r0_2<Any?>, retryState: r0_2<Any?>,
) {
    DrillLaunchAction(
        result.pick, rejoin, context, prefs, ResourceStrings(context), scope as lb.a0_2, meshState, joinChannel, hintChannel,
        sessionState, peerState, errorState, loadingState, statusText, userTag, null, RaceApiClient(UploadQueue.serverUrl(context)),
        null, routeState, pathState, retryState,
    ).b()
    // A sail this tap created may be undone for a while (the join page's SessionActionCard).
    if (result.created) {
        UndoState.pending.j(SessionStarted(result.sail.sessionId, result.sail.title, "", userTag,
            prefs.getString("deviceUuid", "").orEmpty(), System.currentTimeMillis()))
    }
}
