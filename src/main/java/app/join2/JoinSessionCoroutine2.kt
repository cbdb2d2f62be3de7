/*
 * Joins a boat to a group session and starts a group recording. The code is first resolved through
 * the repository; if that fails and mesh is enabled, the boat joins over the mesh instead. The
 * roster is then checked for the same boat id, the boat is registered, and the join is saved to
 * prefs. The typed code lives in a shared Ref, so a nearby resolution rewrites it for every later
 * step and for the caller. Status, pending join, pending boat and last place are reported by
 * writing to the Compose state objects passed in.
 */
package app.join2

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.mesh.HeardSession
import app.mesh.StartedEvent
import app.mesh.CarryStore.markSeen
import app.race2.ClubPrefs
import app.race2.CrewMode
import app.race2.Drill
import app.race2.LoginMode
import app.race2.MeshStatus
import app.race2.RaceApiClient
import app.race2.Repository
import app.race2.ResourceStrings
import app.race2.SailConfig
import app.race2.SailRecorder
import app.race2.Session
import coach.tack.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Joins the session behind the typed code, falling back to the mesh when no
 * server session could be resolved, then stores the join and starts recording.
 */
suspend fun joinSessionCoroutine2(
    useMesh: Boolean,
    joinCodeRef: Ref.ObjectRef<String>,
    startedEvent: StartedEvent?,
    _shareFundStart: Boolean,
    boatId: String,
    context: Context,
    prefs: SharedPreferences,
    meshStatus: MeshStatus,
    localizer: ResourceStrings,
    groupName: String,
    crewId: String,
    drill: Drill?,
    repository: Repository,
    raceClient: RaceApiClient,
    pendingJoin: MutableState<String?>,
    pendingBoat: MutableState<String?>,
    status: MutableState<String>,
    boatIcon: MutableState<Int>,
    recentSessions: MutableState<List<HeardSession>>,
    lastPlaceId: MutableState<String>,
    boat2: MutableState<String>,
) {
    // Any exception from the lookup becomes null, so the mesh fallback and the local-only status
    // can still run instead of the join aborting.
    var session: Session? = run {
        try {
            withContext(Dispatchers.IO) {
                repository.lookupSession(context, joinCodeRef.element, boatId, raceClient)
            }
        } catch (e: Exception) {
            null
        }
    }

    // A session found nearby brings its own join code, which replaces the typed one
    val found = session
    if (found != null && found.resolvedBy == "nearby" && !found.joinCode.isBlank()) {
        joinCodeRef.element = found.joinCode
    }
    // Non-null only when the lookup itself resolved nearby, never after a mesh join; it drives the
    // nearby notice in the status and the toast.
    val nearby = session?.takeIf { it.resolvedBy == "nearby" }

    // The mesh fallback needs all three conditions; markSeen runs only after joinMesh returns
    // without throwing.
    if (useMesh && session == null && startedEvent != null) {
        session = try {
            val meshSession = withContext(Dispatchers.IO) {
                repository.joinMesh(joinCodeRef.element, groupName, startedEvent, boatId, prefs)
            }
            markSeen(prefs, joinCodeRef.element)
            meshSession
        } catch (e: Exception) {
            null
        }
    }

    // Refuse to join when a boat with the same id is already in the session
    if (session != null && !_shareFundStart) {
        val roster = withContext(Dispatchers.IO) { repository.fetchRoster(session) }
        for (entry in roster) {
            if (entry.boatId.equals(boatId, ignoreCase = true)) {
                pendingJoin.value = null
                pendingBoat.value = boatId
                status.value = context.getString(R.string.join_dup, boatId, session!!.name)
                return
            }
        }
    }

    var joined: Session? = session
    var uploadId = ""
    // uploadId stays empty unless joinBoat returns; any exception in this block resets joined to
    // null, so the fallback status below replaces the joined message.
    if (joined != null) {
        try {
            uploadId = withContext(Dispatchers.IO) {
                repository.joinBoat(boatId, context, session, prefs, boatIcon.value)
            }
            status.value = nearby?.let { context.getString(R.string.join_nearby_notice, it.askedCode, it.name) }
                ?: context.getString(R.string.join_joined_as, boatId)
            ClubPrefs.setClub(prefs, session!!.club, LoginMode.JOIN)

            val id = session!!.id
            // A blank id is not written, so an earlier lastJoinedSessionId stays in prefs.
            if (!id.isBlank()) prefs.edit().putString("lastJoinedSessionId", id).apply()
            // Nearby joins get a long toast showing the asked code; other joins get a short one.
            Toast.makeText(context, nearby?.let { context.getString(R.string.join_nearby_notice, it.askedCode, it.name) }
                ?: context.getString(R.string.join_joined_toast, session!!.name, joinCodeRef.element), if (nearby != null) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            joined = null
        }
    }

    // Branch order sets the priority. A queued mesh status wins only when this boat did not start
    // the event, so a started event with QUEUED status yields the started-mesh message. A
    // non-blank groupName is shown, otherwise the code.
    if (joined == null) {
        val startedHere = startedEvent != null && startedEvent.boatId.equals(boatId, ignoreCase = true)
        fun heardCode() = recentSessions.value.any { it.code.equals(joinCodeRef.element, ignoreCase = true) }

        status.value = when {
            meshStatus == MeshStatus.QUEUED && !startedHere ->
                context.getString(R.string.join_queued_meanwhile, localizer.format(R.string.mesh_queued, joinCodeRef.element))
            startedHere ->
                context.getString(R.string.join_started_mesh, if (groupName.isBlank()) joinCodeRef.element else groupName, joinCodeRef.element)
            groupName.isNotEmpty() || heardCode() ->
                context.getString(R.string.join_joined_mesh, if (groupName.isBlank()) joinCodeRef.element else groupName)
            else -> context.getString(R.string.join_no_session_local)
        }
        // The status is copied only when the boat started the event, a group name is set, or the
        // code was heard recently.
        if (startedHere || groupName.isNotEmpty() || heardCode()) {
            lastPlaceId.value = status.value
        }
    }

    prefs.edit().putString("joinCode", joinCodeRef.element).putString("boatId", boatId).putInt("boatIcon", boatIcon.value).apply()
    val groupSessionId = joined?.id ?: ""
    val groupSessionName = joined?.name ?: ""
    // grpActive is set true even when nothing was joined, with empty name and session id.
    prefs.edit().putBoolean("grpActive", true).putString("grpName", groupSessionName).putString("grpSessionId", groupSessionId).apply()
    boat2.value = ""
    pendingJoin.value = null
    // When no session was joined, the name falls back to groupName. With no drill, the target is 0
    // and the title is empty. The last flag is true only for kind "mesh_test".
    SailRecorder.startRecording(context.applicationContext, SailConfig(
        CrewMode.GROUP, crewId, System.currentTimeMillis(), joined?.id ?: "", uploadId, boatId,
        joined?.name ?: groupName, joinCodeRef.element, prefs.getBoolean("voice", false),
        drill?.target ?: 0, drill?.let { context.getString(it.titleRes) } ?: "",
        joined?.kind == "mesh_test",
    ))
}
