package app.join2

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import app.race2.CodedException
import app.race2.CrewMode
import app.race2.RaceApiClient
import app.race2.SailConfig
import app.race2.SailPickEntry
import app.race2.SailRecorder
import app.race2.SessionStarted
import app.race2.UndoState
import app.race2.UploadQueue
import coach.tack.app.R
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

/** The answer to a club tap: the sail, whether this tap created it, and how far away it is. */
data class ClubJoin(val sail: ClubSail, val created: Boolean, val distanceKm: Double?)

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
        pick.created, pick.distanceKm,
    )
}

/** After the sail is entered: stores it as the joined group session, shows it and records in it as the boat [userTag]
 * (which the club's answer already holds); a sail it created is kept as the start that may be undone. */
fun onSailEntered(
    result: ClubJoin, rejoin: Boolean, context: Context, prefs: SharedPreferences, sailRepository: SailRepository,
    scope: CoroutineScope, meshState: r0_2<Any?>, joinChannel: bb.a_2, hintChannel: bb.a_2,
    sessionState: r0_2<Any?>, peerState: r0_2<Any?>, errorState: r0_2<Any?>, loadingState: r0_2<Any?>,
    statusText: r0_2<Any?>, userTag: String, clock: SailClock, meshNode: MeshRadio, serverConfig: ServerConfig,
    routeState: r0_2<Any?>, pathState: r0_2<Any?>, retryState: r0_2<Any?>,
) {
    val sail = result.sail
    prefs.edit().putString("lastJoinedSessionId", sail.sessionId).putBoolean("grpActive", true)
        .putString("grpName", sail.title).putString("grpSessionId", sail.sessionId).apply()
    sessionState.value = sail.sessionId
    errorState.value = null
    statusText.value = if (result.created) context.getString(R.string.join_created_live, sail.title)
    else context.getString(R.string.join_joined_toast, sail.title, sail.code)
    SailRecorder.startRecording(context.applicationContext, SailConfig(
        CrewMode.GROUP, UploadQueue.serverUrl(context), System.currentTimeMillis(), sail.sessionId,
        prefs.getString("deviceUuid", "").orEmpty(), userTag, sail.title, sail.code, prefs.getBoolean("voice", false), 0, "", false,
    ))
    // A sail this tap created may be undone for a while (the join page's SessionActionCard).
    if (result.created) {
        UndoState.pending.j(SessionStarted(sail.sessionId, sail.title, "", userTag, prefs.getString("deviceUuid", "").orEmpty(),
            System.currentTimeMillis()))
    }
    joinChannel.invoke()
}
