/*
 * Suspend helpers that turn UI actions into race-session network work and write the outcome into
 * Compose MutableState values or shared preferences. Most run their server calls inside
 * withContext(Dispatchers.IO). pullSoloLine and shareSoloLine first resolve a session id from the
 * current line name and only then read or send the line. refreshSurvey either hands a plan back
 * for confirmation or starts a sync on an app-wide scope. joinInvite checks the invite against the
 * server twice before anything is stored.
 */
package app.join2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.device.DeviceInfo
import app.race2.AppLog
import app.race2.ClubPrefs
import app.race2.DeviceHello
import app.race2.DeviceIdentity
import app.race2.LoginMode
import app.race2.PrefsStore
import app.race2.RaceApiClient
import app.race2.SessionStateUtil
import app.race2.inviteJoinJob
import app.survey.groupSessionSync
import app.survey.stateCoroutine
import app.sync.backgroundTask
import app.buoy.BackgroundTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import coach.tack.app.R

/** Looks up the session for [lineName] and, if it has a line, copies its ends and
 * wind direction into the given states; otherwise reports that no line was found. */
suspend fun pullSoloLine(
    base: String,
    ctx: Context,
    lineName: MutableState<String>,
    lineStart: MutableState<Pair<Double, Double>?>,
    lineEnd: MutableState<Pair<Double, Double>?>,
    twd: MutableState<Double?>,
    status: MutableState<String>,
) {
    val api = RaceApiClient(base)
    // A null id means no session matches the name, so the fetch is skipped, live stays null and
    // the else branch reports it.
    val sessionId = withContext(Dispatchers.IO) { api.latestLineId(lineName.value) }
    val live = if (sessionId != null) {
        withContext(Dispatchers.IO) { api.fetchRaceLine(sessionId) }
    } else null
    if (live != null) {
        lineStart.value = live.aLat to live.aLon
        lineEnd.value = live.bLat to live.bLon
        twd.value = live.twd
        status.value = ctx.getString(R.string.solo_pulled_line)
    } else {
        val name = lineName.value
        // A blank name gets a generic message. Otherwise the name is upper-cased with Locale.ROOT,
        // so the result does not change with the device language, for example the Turkish dotted
        // I.
        status.value = if (name.isBlank())
            ctx.getString(R.string.solo_no_line_yet)
        else ctx.getString(R.string.solo_no_line_for, name.uppercase(Locale.ROOT))
    }
}

/**
 * Resolves the session for lineName and, when there is one, runs a BackgroundTask with the given
 * ends and wind state. It takes that task's Boolean result as success and reports either outcome
 * in status.
 */
suspend fun shareSoloLine(
    base: String,
    ctx: Context,
    lineName: MutableState<String>,
    start: Pair<Double, Double>,
    end: Pair<Double, Double>,
    twd: MutableState<Double?>,
    status: MutableState<String>,
) {
    val api = RaceApiClient(base)
    val sessionId = withContext(Dispatchers.IO) { api.latestLineId(lineName.value) }
    // The && short-circuits, so with no session the task is never built and ok is false.
    val ok = sessionId != null && withContext(Dispatchers.IO) {
        BackgroundTask(api, sessionId, start, end, twd, null, 2).invokeSuspend(Unit) as Boolean
    }
    status.value = ctx.getString(if (ok) R.string.solo_shared else R.string.solo_share_failed)
}
suspend fun refreshSurvey(
    appScope: CoroutineScope,
    ctx: Context,
    serverBase: String,
    sessionIdViaGroupSettings: MutableState<String>,
    solo: MutableState<app.race2.SoloPlan>,
    status: MutableState<String>,
    busy: MutableState<Boolean>,
    pending: ArrayList<String>,
) {
    val plan = withContext(Dispatchers.IO) { stateCoroutine(sessionIdViaGroupSettings) }
    // A plan that needs confirmation is handed to solo and the function returns without touching
    // busy or status, leaving both to whoever confirms it.
    if (plan.needsConfirm) {
        solo.value = plan
        return
    }
    // With nothing to send, the function ends the busy state itself, because no sync will run to
    // clear it.
    if (plan.send.isEmpty()) {
        status.value = ctx.getString(R.string.survey_ppk_still_rec)
        busy.value = false
        return
    }
    // Runs on the given app-wide scope rather than the caller's.
    appScope.launch {
        groupSessionSync(ctx, plan.send, pending, manual = false, serverBase, busy, status)
    }
}

/** Joins the invited session, stores the device registration and group settings,
 * then finishes the join on the main thread. Any failure is only logged. */
suspend fun joinInvite(
    api: RaceApiClient,
    sessionId: String,
    joinCode: String,
    boatId: String,
    ctx: Context,
    prefs: SharedPreferences,
    uuid: String,
) {
    try {
        // Each failed require or check throws and lands in the catch below, so a bad invite stores
        // no preferences.
        require(!joinCode.isBlank()) { "Invite has no join code" }
        val joined = api.joinByCode(joinCode, null)
        require(
            SessionStateUtil.isSameActiveSession(
                sessionId,
                joined.id,
                joined.status,
            )
        ) { "Invitation no longer targets a joinable session" }
        // The join result's status is checked first, then the status from freshly fetched
        // settings. The second check can catch a session that ended in between the two calls.
        val settings = api.fetchSettings(sessionId)
        checkNotNull(settings) { "Cannot verify invitation session state" }
        require(
            SessionStateUtil.isSameActiveSession(
                sessionId,
                joined.id,
                settings.sessionStatus,
            ),
        ) {
            "Invited session has ended"
        }
        val registered = RaceApiClient.registerDevice(
            api,
            boatId,
            DeviceIdentity.getDeviceId(ctx),
            DeviceInfo.label(ctx),
            DeviceIdentity.getFleetId(ctx),
        )
        // The registration keys and the group keys are written in two separate apply calls. Each
        // apply commits on its own, in the background.
        prefs.edit()
            .putString("deviceUuid", registered.deviceId)
            .putString("boatId", boatId)
            .putString("joinCode", joinCode)
            .apply()
        val sessionName = joined.name
        prefs.edit().putBoolean("grpActive", true)
            .putString("grpName", sessionName).putString("grpSessionId", sessionId).apply()
        ClubPrefs.setClub(prefs, joined.club, LoginMode.JOIN)
        // Runs only after both preference edits have been queued, so inviteJoinJob sees the stored
        // values when it reads through the same prefs instance.
        withContext(Dispatchers.Main) {
            inviteJoinJob(
                ctx = ctx,
                uuid = uuid,
                sessionId = sessionId,
                joined = joined,
                joinCode = joinCode,
                boatId = boatId,
                registered = registered,
                prefs = prefs,
            )
        }
    } catch (t: Throwable) {
        // Catching Throwable also takes in the require and checkNotNull failures above, so the
        // caller never sees an exception from this function.
        AppLog.error("invite", "auto-join failed", t)
    }
}

/** Runs the boat task in the background; on failure clears [err] and shows the error text in [status]. */
suspend fun launchBoatTask(
    ctx: Context,
    base: String,
    sessionId: String,
    hello: DeviceHello,
    sessionJoinCode: String,
    err: MutableState<String?>,
    status: MutableState<String?>,
) {
    try {
        withContext(Dispatchers.IO) {
            backgroundTask(ctx, base, sessionId, hello, sessionJoinCode)
        }
    } catch (t: Throwable) {
        err.value = null
        status.value = PrefsStore.errorMessage(ctx, t)
    }
}
