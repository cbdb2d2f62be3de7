/*
 * Runs one of two polling loops, chosen by the constructor: a device-wide loop that polls the
 * server for session invites, and a loop that sends heartbeats for a running CaptureService. The
 * invite loop reads the bound device id from prefs and applies any boat name pushed through the
 * presence fetch. It then auto-joins the invite, exposes it through InviteAutoJoin.inviteSnapshot,
 * or posts a tray notification, keyed by the invite's invitedAtMs. The capture loop reports
 * pending pause state, sends a heartbeat, applies the returned settings, commands and pause
 * decision, then sleeps until the next tick or an early wake. Both loops repeat while the given
 * scope is active.
 */
package app.race2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import coach.tack.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import lt.velroren.app.MainActivity
import lt.velroren.app.capture.CaptureService
import remote.RemoteCommands
import remote.RemoteContext
import session.SessionState

/**
 * Holds the fields for both modes: mode 0 sets prefs, token and api, while mode 1 sets only the
 * context, which is the capture service. The fields a mode does not use are null, and the invite
 * path dereferences them with !!, so each mode must reach only its own loop.
 */
class SyncLoop private constructor(
    val mode: Int,
    val prefs: SharedPreferences?,
    val context: Context,
    val token: String?,
    val api: RaceApiClient?,
) {
    /**
     * Invite-polling mode (0).
     */
    constructor(prefs: SharedPreferences, context: Context, token: String, api: RaceApiClient) :
        this(0, prefs, context, token, api)

    /**
     * Capture-heartbeat mode (1); the service is stored as the context and cast back in
     * runCaptureSync.
     */
    constructor(service: CaptureService) : this(1, null, service, null, null)

    /**
     * Mode 0 runs invite sync and any other value runs capture sync; either call keeps suspending
     * while the scope is active.
     */
    suspend fun runLoop(scope: CoroutineScope) {
        val m = mode
        if (m == 0) {
            runInviteSync(scope)
        } else {
            runCaptureSync(scope)
        }
    }

    private suspend fun runInviteSync(scope: CoroutineScope) {
        val prefs = prefs!!
        val api = api!!
        // Passed back to fetchActiveSession on every poll; it stays null until the first invite
        // response arrives.
        var lastInviteId: Long? = null
        // Delay after a failed or empty poll; doubles up to 60 s and resets on a successful poll.
        var backoffMs = 3000L

        while (scope.isActive) {
            // A missing key and a null value both become "", so an unbound device is caught by the
            // isBlank check.
            val uuid = prefs.getString("deviceUuid", "") ?: ""
            if (uuid.isBlank()) {
                // Device not bound yet; idle-wait until it is.
                delay(5_000L)
                continue
            }
            // The device's presence (PresenceFetcher 1): a boat name the coach pushed is applied and told.
            val presence = runCatching {
                // Any exception from the fetch is swallowed, and a result that is not a
                // PresenceResult becomes null, so a failed presence fetch never stops the invite
                // poll.
                withContext(Dispatchers.IO) {
                    lt.velroren.app.screens.PresenceFetcher(api, uuid, prefs.getString("boatId", "") ?: "", context, null, 1)
                        .invokeSuspend(Unit)
                }
            }.getOrNull() as? PresenceResult
            presence?.namePush?.let { applyNamePush(it) }

            // Taken before the invite fetch, so the time the request took is passed to
            // PollTiming.nextDelay at the end of the pass.
            val startMs = SystemClock.elapsedRealtime()
            // A thrown error and a null response both count as a failed poll and take the backoff
            // path below.
            val invite = runCatching {
                withContext(Dispatchers.IO) {
                    api.fetchActiveSession(uuid, lastInviteId)
                }
            }.getOrNull()

            if (invite == null) {
                delay(backoffMs)
                // Starting from 3000, successive failures wait 3, 6, 12, 24 and 48 s, then stay at
                // 60 s.
                backoffMs = Math.min(backoffMs * 2, 60_000L)
                continue
            }

            // Recorded even when the invite carries no session, and the backoff resets only after
            // a non-null response.
            lastInviteId = invite.id
            backoffMs = 3000L

            val sessionId = invite.sessionId
            val invitedAtMs = invite.invitedAtMs
            if (sessionId != null && invitedAtMs != null) {
                // invitedAtMs is the key for acting only once; because it is stored in prefs, a
                // later poll that returns the same invite is not joined again.
                val lastActed = prefs.getLong("lastActedInviteAtMs", -1L)
                if (invitedAtMs == lastActed) {
                    // Already acted on; don't re-show.
                    InviteAutoJoin.inviteSnapshot.value = null
                } else {
                    // On shore nothing auto-joins and no notification is posted; the invite is
                    // only exposed through the snapshot.
                    val onShoreGuard = ShoreMode.isOnShore()
                    val joinMode = AutoJoinPrefs.readJoinMode(prefs)
                    // Armed by the server, or the start time has already been reached by server time.
                    val goAtServerMs = invite.goAtMs
                    val serverNow = invite.serverNowMs
                    // Example: with goAtMs 1000 and serverNowMs 1200 the invite counts as armed
                    // even if invite.armed is false, while a serverNowMs of 0 never arms it this
                    // way.
                    val armedStatus = invite.armed ||
                            (goAtServerMs != null && serverNow > 0L && serverNow >= goAtServerMs)
                    // The invite is marked as acted on and cleared from the snapshot before
                    // autoJoin runs on the main thread.
                    if (!onShoreGuard && (armedStatus || joinMode == "always")) {
                        prefs.edit().putLong("lastActedInviteAtMs", invitedAtMs).apply()
                        InviteAutoJoin.inviteSnapshot.value = null
                        withContext(Dispatchers.Main) {
                            InviteAutoJoin.autoJoin(context, token, api, prefs, sessionId, invite)
                        }
                    } else {
                        val sessionName = invite.sessionName
                        val joinCode = invite.joinCode
                        // The invite is exposed to the UI with its armed status so the user can
                        // act on it.
                        InviteAutoJoin.inviteSnapshot.value = Invite(
                            invitedAtMs,
                            sessionId,
                            sessionName,
                            joinCode,
                            armedStatus, // armed
                        )

                        // Only join mode "ask" posts a notification, and only when notifications
                        // are enabled; other modes leave the invite in the snapshot.
                        val notificationsBlocked = !NotificationManagerCompat.from(context).areNotificationsEnabled()
                        if (joinMode == "ask" && !notificationsBlocked && !onShoreGuard) {
                            // Post each invite to the tray only once.
                            if (invitedAtMs != InviteAutoJoin.lastActedAtMs) {
                                InviteAutoJoin.lastActedAtMs = invitedAtMs
                                postInviteNotification(invitedAtMs, sessionName, joinCode)
                            }
                        }
                    }
                }
            } else {
                InviteAutoJoin.inviteSnapshot.value = null
            }

            // After a successful poll the wait comes from PollTiming.nextDelay, given the elapsed
            // request time and the server's interval, instead of the backoff.
            delay(PollTiming.nextDelay(SystemClock.elapsedRealtime() - startMs, invite.pollIntervalMs))
        }
    }

    /** A name the coach pushed for this boat (ApplyName): kept as the boat id, acknowledged, and told in a toast. */
    private fun applyNamePush(push: PushRecord) {
        // The wrapped name is saved as the boat id, and the push's setAtMs is stored as its
        // acknowledgement.
        val apply = ApplyName(push.name)
        app.capture2.BoatIds.saveBoatId(context, apply.name)
        // prefs is non-null here because this is called only from the invite loop.
        prefs!!.edit().putLong("namePushAckMs", push.setAtMs).apply()
        // Posted to the main looper so the toast is shown on the main thread, whatever dispatcher
        // the loop runs on.
        android.os.Handler(android.os.Looper.getMainLooper()).post(ToastRunnable(1, context, apply.name))
    }

    private fun postInviteNotification(invitedAtMs: Long, sessionName: String, joinCode: String?) {
        // The channel is created on every post; on Android, creating a channel with an existing id
        // keeps it and updates its name and description.
        val channel = NotificationChannel(
            "nida_invite",
            LanguageSettings.getLocalizedString(context, R.string.invite_channel),
            NotificationManager.IMPORTANCE_HIGH,
        )
        channel.description = LanguageSettings.getLocalizedString(context, R.string.invite_channel_desc)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)

        // Tap / "Join & record" opens the app with the join code; "Not now" dismisses this invite.
        val launchIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("nida.joinCode", joinCode)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The low 32 bits of invitedAtMs; because FLAG_UPDATE_CURRENT is set, a PendingIntent with
        // the same request code is reused with the new extras, and the +1 keeps the dismiss intent
        // separate.
        val requestCode = invitedAtMs.toInt()
        val openPi = PendingIntent.getActivity(
            context, requestCode, launchIntent,
            PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // Dismiss opens the same activity but carries the invite timestamp instead of a join code,
        // so the two are told apart by their extras.
        val dismissIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("nida.inviteDismissAtMs", invitedAtMs)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val dismissPi = PendingIntent.getActivity(
            context, (requestCode + 1), dismissIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // A blank session name falls back to a generic localized label.
        val title = if (sessionName.isBlank()) {
            LanguageSettings.getLocalizedString(context, R.string.invite_a_session)
        } else {
            sessionName
        }

        // All invites share NOTIFICATION_ID, so a new invite replaces the previous tray entry
        // instead of stacking.
        val n: Notification = NotificationCompat.Builder(context, "nida_invite")
            .setContentTitle(LanguageSettings.getLocalizedString(context, R.string.invite_title, title))
            .setContentText(LanguageSettings.getLocalizedString(context, R.string.invite_text))
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(openPi)
            .setAutoCancel(true)
            .addAction(
                0,
                LanguageSettings.getLocalizedString(context, R.string.join_join_record),
                openPi,
            )
            .addAction(
                0,
                LanguageSettings.getLocalizedString(context, R.string.app_not_now),
                dismissPi,
            )
            .build()

        try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, n)
        } catch (_: SecurityException) {
            // No notification permission; skip the tray entry.
        }
    }

    /**
     * Capture-heartbeat loop. Every iteration:
     *   1. Reports a pending pause state and sends a heartbeat, applying the returned
     *      settings, remote commands and pause/resume decision, then the boat's state.
     *   2. Waits for the next heartbeat, in slices of at most 20 s; an early wake-up
     *      starts the next heartbeat at once.
     */
    private suspend fun runCaptureSync(scope: CoroutineScope) {
        // The cast holds because the mode 1 constructor stores the service as the context.
        val service = context as CaptureService
        while (scope.isActive) {
            val startMs = SystemClock.elapsedRealtime()
            // Any failure in the heartbeat step is dropped and the loop still waits for the next
            // tick; without a session token the step is skipped.
            runCatching {
                val token = SessionState.token ?: return@runCatching
                // A new client is built each pass from service.baseUrl, so a changed base URL
                // applies from the next heartbeat.
                val api = RaceApiClient(service.baseUrl)
                val pause = service.pauseState
                // Only unreported pause state is sent. On acceptance, markReported runs under
                // pauseLock on the current pauseState, not the snapshot sent, so changes made
                // during the IO call are kept.
                if (pause.acceptedAtMs == null) {
                    val accepted = withContext(Dispatchers.IO) {
                        api.reportPause(token, service, pause)
                    }
                    if (accepted) {
                        synchronized(service.pauseLock) {
                            service.pauseState = PauseSync.markReported(
                                service.pauseState, pause.paused, System.currentTimeMillis()
                            )
                        }
                    } else {
                        AppLog.w("capture", "pause report (" + pause.id + ") not accepted \u2014 will retry")
                    }
                }

                // Taken before the request and passed to PauseSync.reconcile with the local state
                // and the server's pause.
                val sentAtMs = System.currentTimeMillis()
                val response = withContext(Dispatchers.IO) {
                    api.heartbeat(token, service)
                }
                val settings = response?.settings
                if (settings != null) {
                    // A failing settings apply is swallowed on its own, so commands and pause
                    // handling still run.
                    runCatching { service.applyRemoteSettings(settings) }
                }
                val commands = response?.commands
                if (commands != null) {
                    // The two lambdas let commands start and stop recording on the service.
                    RemoteCommands.handle(
                        service,
                        commands,
                        RemoteContext(
                            service.baseUrl,
                            token,
                            service.deviceId,
                            service.coachMode,
                            { service.startRecording() },
                            { service.stopRecording() },
                        ),
                    )
                }
                if (response != null) {
                    val decision = PauseSync.reconcile(service.pauseState, response.pause, sentAtMs)
                    // Only PAUSE and RESUME act; PAUSE uses the decision's source, or COACH_BOAT
                    // when that is null.
                    when (decision.action) {
                        PauseAction.PAUSE -> {
                            StatusMessages.show(LanguageSettings.getLocalizedString(service, R.string.cap_svc_coach_paused_boat))
                            service.setPaused(true, decision.source ?: PauseSource.COACH_BOAT, true)
                        }
                        PauseAction.RESUME -> {
                            StatusMessages.show(LanguageSettings.getLocalizedString(service, R.string.cap_svc_coach_resumed_boat))
                            service.setPaused(false, PauseSource.COACH_BOAT, true)
                        }
                        else -> {}
                    }
                }
                // The boat's state goes to the capture's session with each heartbeat.
                app.survey2.FilmUtils.relayTag?.let { sid ->
                    withContext(Dispatchers.IO, service.boatStateUpload(sid) as suspend CoroutineScope.() -> Any?)
                }
            }

            // The target is recomputed on each pass, so interval or recording changes apply while
            // waiting; the loop exits to send the next heartbeat once the tick is reached or a
            // wake arrives.
            while (scope.isActive) {
                // With no heartbeat interval configured, the fallback waits 5 s while recording
                // and 10 s otherwise.
                val baseMs = DataModeSettings.getHeartbeatMs(PrefsStore.get(service))
                // Fallback when no heartbeat interval is configured.
                val targetMs = baseMs.takeIf { it > 0L }
                    ?: if (service.isRecording) 5_000L else 10_000L
                // Long intervals snap to a multiple of the interval, with a per-device offset from 60 s up.
                val useAlign = targetMs >= 30_000L
                var nextTickMs: Long
                if (targetMs <= 0L) {
                    nextTickMs = startMs
                } else {
                    nextTickMs = startMs + targetMs
                    if (useAlign) {
                        // Example: with a 60000 target and startMs 125000, the tick is 185000 -
                        // 5000 = 180000, plus jitterSeed % 7501. Targets from 30 s to under 60 s
                        // get no offset, and the offset cap of 45 s is reached at 360 s.
                        nextTickMs = nextTickMs - startMs % targetMs +
                            (if (targetMs >= 60_000L && AlarmHelper.jitterSeed != 0L)
                                AlarmHelper.jitterSeed % (Math.min(targetMs / 8, 45_000L) + 1L) else 0L)
                    }
                }

                // A non-positive value means the tick has passed, for example when the heartbeat
                // took longer than the interval, so the next heartbeat starts at once.
                val sleepMs = nextTickMs - SystemClock.elapsedRealtime()
                if (sleepMs <= 0L) break

                // A timeout gives null and the target is recomputed, while a non-null result from
                // awaitHeartbeatWake ends the wait early.
                val woke = withTimeoutOrNull(Math.min(sleepMs, 20_000L)) {
                    service.awaitHeartbeatWake()
                }
                if (woke != null) break
            }
        }
    }

    companion object {
        /**
         * A fixed id shared by every invite notification.
         */
        private const val NOTIFICATION_ID = 4721
    }
}
