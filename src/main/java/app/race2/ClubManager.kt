package app.race2

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.buoy.BackgroundTask
import app.capture2.BoatIds
import app.distress.SosActionCoroutine
import app.push.PushJob
import coach.tack.app.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Club-join state machine. This object owns the (pending, approved,
 * declined) decision tree, stored in SharedPreferences, and the calls
 * that drive transitions:
 *
 *  * Reactive surface - [clubStateAlias] for the resolved snapshot,
 *    [pendingClubAlias] for the pending-club signal.
 *  * Decision functions ([resolveClubStatus], [computeButtonState]).
 *  * Side-effecting transitions: [requestJoin], [cancelPendingJoin],
 *    [refreshClubStatus], [runStatusPolling], [markJoinPending],
 *    [publishClubState]. These write SharedPreferences AND emit on
 *    [clubState] in the same call.
 */
internal object ClubManager {

    /** Reactive club state, rebuilt from prefs by [publishClubState]. */
    private val clubState = MutableStateFlow(ClubJoinState(/* pendingClub */ null, /* clubApproved */ "", /* clubJoinDeclined */ null))

    /** Pending club id, or null; MainActivity sets it from a club link. */
    @JvmField val pendingClub = ob.q0_2(null)
    @Suppress("UNCHECKED_CAST")
    private val pendingClubState = pendingClub as MutableStateFlow<String?>

    /** Public read-only surface. */
    val clubStateAlias: StateFlow<ClubJoinState> = clubState
    val pendingClubAlias: StateFlow<String?> = pendingClubState

    /**
     * Decision for "what to do with a join-request `status` from the server":
     * applies the result to prefs and publishes the new state.
     */
    fun resolveClubStatus(
        p: SharedPreferences,
        club: String,
        status: String,
        now: Long
    ): ApprovalState {
        val action = when (status) {
            "approved" -> ApprovalState.APPROVED
            "rejected" -> ApprovalState.REJECTED
            else -> {
                val pendingAt = p.getLong("clubJoinPendingAt", 0L)
                // Seven days is 604,800,000 ms. A missing timestamp reads as 0 and never expires.
                // Expiry applies only to statuses other than approved and rejected.
                if (pendingAt > 0L && now - pendingAt > 7L * 24 * 60 * 60 * 1000)
                    ApprovalState.EXPIRED
                else
                    ApprovalState.NONE
            }
        }
        when (action) {
            ApprovalState.APPROVED -> {
                // Bind the club in sign-in mode and clear the pending request.
                ClubPrefs.setClub(p, club, LoginMode.SIGNIN)
                p.edit()
                    .putString("clubApproved", club)
                    .remove("clubJoinPending")
                    .remove("clubJoinPendingAt")
                    .remove("clubJoinDeclined")
                    .apply()
            }
            ApprovalState.REJECTED -> {
                // A rejection leaves clubApproved untouched.
                p.edit()
                    .putString("clubJoinDeclined", club)
                    .remove("clubJoinPending")
                    .remove("clubJoinPendingAt")
                    .apply()
            }
            ApprovalState.EXPIRED -> {
                p.edit()
                    .remove("clubJoinPending")
                    .remove("clubJoinPendingAt")
                    .apply()
            }
            ApprovalState.NONE -> {}
        }
        // Publishes for every outcome, including NONE, so subscribers always get the current
        // prefs.
        publishClubState(p)
        return action
    }

    /**
     * Button-state derivation: whether the "Ask to join" button / WAITING
     * tile should render at all (false → hidden) and whether they should be
     * in their waiting (post-submit) mode.
     */
    fun computeButtonState(
        role: String,
        accountClub: String,
        pendingClub: String?,
        declinedClub: String,
        boatConnected: Boolean
    ): PromptState {
        // The role is trimmed and lowercased, and a blank role counts as student. Any declined
        // club hides the prompt for good.
        if (!boatConnected || role.trim().lowercase(Locale.ROOT) !in setOf("student", "") ||
            !accountClub.isBlank() || !declinedClub.isBlank()) {
            return PromptState.HIDDEN
        }
        // A blank pending id counts as no pending request.
        return if (pendingClub != null && !pendingClub.isBlank()) PromptState.WAITING
               else PromptState.ASK
    }

    /** Pending-state mutation + publish. */
    private fun markJoinPending(p: SharedPreferences, club: String, now: Long) {
        p.edit()
            .putString("clubJoinPending", club)
            .putLong("clubJoinPendingAt", now)
            .apply()
        publishClubState(p)
    }

    /** Read of the pending club id (or null if none). */
    fun getPendingClub(p: SharedPreferences): String? {
        // An empty or whitespace id means nothing is pending.
        val id = p.getString("clubJoinPending", "").orEmpty()
        return if (id.isBlank()) null else id
    }

    /**
     * Build a [ClubJoinState] from current prefs and emit it on [clubState].
     * Call after every prefs write that touches clubJoinPending,
     * clubApproved or clubJoinDeclined.
     */
    fun publishClubState(p: SharedPreferences) {
        // An absent approval stays "", while an absent decline becomes null.
        val next = ClubJoinState(
            getPendingClub(p), // pendingClub
            p.getString("clubApproved", "").orEmpty(), // clubApproved
            p.getString("clubJoinDeclined", "").orEmpty().let {
                if (it.isBlank()) null else it
            }
        )
        clubState.value = next
    }

    /** publishClubState in the form the Java callers use after they change the club prefs. */
    @JvmStatic
    fun g(p: SharedPreferences) = publishClubState(p)

    private fun showToast(context: Context, msg: String) {
        // Posted to the main looper, so callers on IO threads can use it.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    }

    // ── Network wrappers ──
    // Each runs its request on the IO dispatcher and logs failures
    // under the "club" tag.

    /** Cancel an in-flight join request. Returns true if the request was
     *  actually accepted (or no pending state existed to cancel). */
    suspend fun cancelPendingJoin(context: Context, clubRole: String): Boolean {
        val prefs = PrefsStore.prefs(context)
        // With nothing pending, this reports success without a network call.
        val pending = getPendingClub(prefs) ?: return true
        val ok = try {
            withContext(Dispatchers.IO) {
                SosActionCoroutine(clubRole, pending, context, null, 1).invokeSuspend(Unit)
            }
            // Any call that doesn't throw counts as accepted; its result is ignored.
            true
        } catch (e: Exception) {
            AppLog.warn("club", "cancel $pending: ${e.message}")
            false
        }
        return if (ok) {
            AppLog.info("club", "join request $pending cancelled")
            // Pending state is cleared only after the server accepted the cancel. On failure it
            // stays, and polling continues.
            prefs.edit()
                .remove("clubJoinPending")
                .remove("clubJoinPendingAt")
                .apply()
            publishClubState(prefs)
            true
        } else {
            showToast(context, context.localized(R.string.club_cant_reach))
            false
        }
    }

    /** Ask the server for the latest status of our pending join. The
     *  decision tree lives in [resolveClubStatus]; this is the request
     *  plus the toast on APPROVED. */
    suspend fun refreshClubStatus(context: Context, clubRole: String) {
        val prefs = PrefsStore.prefs(context)
        val club = getPendingClub(prefs) ?: return
        val status = try {
            withContext(Dispatchers.IO) {
                SosActionCoroutine(clubRole, club, context, null, 2).invokeSuspend(Unit) as String?
            }
        } catch (e: Exception) {
            AppLog.debug("club", "status $club: ${e.message}")
            null
        } ?: "pending"
        val now = System.currentTimeMillis()
        val action = resolveClubStatus(prefs, club, status, now)
        if (action == ApprovalState.APPROVED) {
            showToast(context, context.localized(R.string.club_in, club))
        }
    }

    /** Send a fresh join request and update the pending / approved state
     *  from the returned status. */
    suspend fun requestJoin(context: Context, clubRole: String, club: String): String? {
        val prefs = PrefsStore.prefs(context)
        val registration = withContext(Dispatchers.IO) { PushJob.register(context) }
        val boatId = prefs.getString("boatId", "").orEmpty()
        val boatMac = BoatIds.resolveBoatId(context, boatId)
        val status = try {
            withContext(Dispatchers.IO) {
                BackgroundTask(clubRole, club, context, boatMac, registration, null).invokeSuspend(Unit) as String?
            }
        } catch (e: Exception) {
            AppLog.warn("club", "join request $club: ${e.message}")
            null
        }
            ?: run {
                showToast(context, context.localized(R.string.club_cant_reach))
                return null
            }
        AppLog.info("club", "join request $club → $status")
        val now = System.currentTimeMillis()
        // Every non-null status marks the request pending, including "rejected".
        markJoinPending(prefs, club, now)
        // Only "approved" is resolved at once. Any other status is left for polling to resolve.
        if (status == "approved") {
            val action = resolveClubStatus(prefs, club, status, System.currentTimeMillis())
            if (action == ApprovalState.APPROVED) {
                showToast(context, context.localized(R.string.club_in, club))
            }
        } else {
            showToast(context, context.localized(R.string.club_asked, club))
        }
        return status
    }

    /**
     * This loops forever and ends only when the coroutine is cancelled, which delay observes.
     */
    suspend fun runStatusPolling(context: Context, clubRole: String) {
        // Publish the stored state once before polling starts.
        run {
            val prefs = PrefsStore.prefs(context)
            publishClubState(prefs)
        }

        // Zero makes the first poll run as soon as the screen is ready and a request is pending.
        var lastPollMs = 0L
        while (true) {
            val now = System.currentTimeMillis()
            // Poll only once ready, and at most every 60 s.
            if (ArmCoachScreen.ready) {
                val prefs = PrefsStore.prefs(context)
                // Prefs are re-read each tick, so a new pending request is picked up within 5 s.
                if (getPendingClub(prefs) != null && now - lastPollMs >= 60_000L) {
                    refreshClubStatus(context, clubRole)
                    // Uses the time from before the request, so a slow request shortens the next
                    // gap.
                    lastPollMs = now
                }
            }
            // With a 5 s tick, polls actually land 60 to 65 s apart.
            delay(5_000L)
        }
    }
}
