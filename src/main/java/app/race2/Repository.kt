package app.race2

import android.content.Context
import android.content.SharedPreferences
import app.mesh.StartedEvent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Where the mesh join of a typed code stands. */
enum class MeshStatus { NONE, QUEUED }

/** The session and boat look-ups of the join screen, over [api]. */
class Repository(private val api: RaceApiClient) {

    /** The session behind [code] with this boat's hints and last place (BoatUploadCoroutine), or null when the server knows none. */
    suspend fun lookupSession(context: Context, code: String, boatId: String, raceClient: RaceApiClient): Session? =
        suspendCoroutineUninterceptedOrReturn<Any?> {
            app.join2.BoatUploadCoroutine(raceClient, cb.t_2().also { c -> c.H = code }, context, boatId, null, ra.d_2.of(it), 0).s(na.q_2.a)
        } as Session?

    /** The session of the mesh event [event] heard for [code]; it has no server id. */
    fun joinMesh(code: String, groupName: String, event: StartedEvent, boatId: String, prefs: SharedPreferences): Session =
        Session("", "active", if (groupName.isBlank()) event.name else groupName, code, event.kind, "", 0)

    /** The boats already in [session]. */
    fun fetchRoster(session: Session?): List<BoatRoster> =
        if (session == null) emptyList() else api.listBoats(session.id).filterIsInstance<BoatRoster>()

    /** Registers this device for [boatId] in [session] (SessionSyncTask 1: the boat's icon, the join token, the phone's
     * kind) and returns the device id that the recording uploads under. */
    fun joinBoat(boatId: String, context: Context, session: Session?, prefs: SharedPreferences, icon: Int): String =
        app.join2.SessionSyncTask(api, boatId, context, cb.t_2().also { it.H = session }, prefs, z1.o_2.M(icon), null)
            .s(na.q_2.a) as String
}
