package app.capture2

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import coach.tack.app.R
import app.race2.RecordingUploader
import app.race2.PrefsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

object CameraStateManager {
    /**
     * stateStoreRef is a read-only view of this flow, which starts from a default CameraState.
     */
    @JvmField val stateStore = ob.q0_2(CameraConsentUi())
    @Suppress("UNCHECKED_CAST") val stateStoreRef: StateFlow<CameraConsentUi> = stateStore as StateFlow<CameraConsentUi>

    // Optional callbacks, run after a matching activate and deactivate respectively.
    @Volatile var promptCallback: CameraStartAction? = null
    @JvmField @Volatile var stopCallback: CameraStartAction? = null
    // The group sail's camera (the photo loop, runVisionLoop) while the coach's photo request is allowed.
    @Volatile private var sailCamera: kotlinx.coroutines.Job? = null

    // Records the grant for [scope] when it is the active camera scope.
    @JvmStatic fun activate(ctx: Context, scope: String, asked: Boolean, via: PromptMode) {
        val prefs = PrefsStore.defaultPrefs(ctx)
        // An empty scope, or one that differs from the stored active scope, records nothing and
        // runs no callback.
        if (scope.isNotEmpty()) {
            val activeScope = prefs.getString("cam_state_scope", "") ?: ""
            if (scope == activeScope) {
                // The parent camera approval is read but not used here.
                val parentPrefs = PrefsStore.parentPrefs(ctx)
                val okName = parentPrefs.getString("parentCamOkName", null)
                if (okName != null && !okName.isBlank()) {
                    parentPrefs.getLong("parentCamOkAt", 0L)
                }
                // Keep the persisted session ID.
                val sid = prefs.getString("cam_state_sid", "") ?: ""
                CameraPrefs.grantConsent(
                    prefs, scope, sid, System.currentTimeMillis(),
                    asked, via
                )
                try {
                    val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Failing to cancel notification 4301 does not stop the grant from being
                    // recorded.
                    nm.cancel(4301)
                } catch (ignored: Throwable) { }
                try {
                    // The prompt callback runs after the grant and notification cleanup, and any
                    // exception it throws is swallowed.
                    promptCallback?.execute()
                } catch (ignored: Throwable) {
                    return
                }
            }
        }
    }

    // Records answer [a] for [scope] when it is the active camera scope.
    @JvmStatic fun deactivate(ctx: Context, scope: String, a: CameraAnswer) {
        val prefs = PrefsStore.defaultPrefs(ctx)
        if (scope.isNotEmpty()) {
            val activeScope = prefs.getString("cam_state_scope", "") ?: ""
            if (scope == activeScope) {
                val sid = prefs.getString("cam_state_sid", "") ?: ""
                CameraPrefs.saveAnswer(
                    prefs, scope, sid,
                    a,
                    System.currentTimeMillis(),
                    if (a == CameraAnswer.STOP) PromptMode.APP else PromptMode.PROMPT)
                // Clear both camera notifications (4301 and 4302).
                try {
                    l6.r_2.I(ctx).cancel(4301)
                } catch (ignored: Throwable) { }
                try {
                    l6.r_2.I(ctx).cancel(4302)
                } catch (ignored: Throwable) { }
                try {
                    // The stop callback runs last, and any exception it throws is swallowed.
                    stopCallback?.execute()
                } catch (ignored: Throwable) {
                    return
                }
            }
        }
    }

    /**
     * The coach's photo request in the session's settings (photos, audience), as the sail's settings poll
     * hands it on: the consent state (CameraPrefs.computeState, from the answer stored for this session and
     * the remembered audiences) is saved and set in [stateStore]; while it waits on the sailor's answer, the
     * ask is notification 4301 (Allow opens MainActivity with CAMERA_ALLOW) and the main screen's prompt.
     * An answer (activate, deactivate) computes it again through the callbacks. The decision is the camera row's mode
     * (capture.CameraStore, ON while the camera is on for the request), and the sail's camera runs in the sail's loops
     * while the request is allowed (Decision.isActive): Allow starts it, Stop photos ends it, and so does the sail's end.
     */
    @JvmStatic fun onSettings(ctx: Context, sessionId: String, photos: Boolean, audienceKey: String?, audienceLabel: String?) {
        val prefs = PrefsStore.defaultPrefs(ctx)
        val scope = "photos"
        CameraPrefs.saveAudience(prefs, sessionId, audienceKey, audienceLabel)
        val answer = CameraPrefs.readAnswer(prefs)?.takeIf { CameraPrefs.matchesSession(it, scope, sessionId) }
        val granted = ctx.checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val d = CameraPrefs.computeState(photos, DecidedBy.COACH, answer, CameraPrefs.isRemembered(prefs, audienceKey), granted)
        CameraPrefs.saveState(prefs, scope, sessionId, d, System.currentTimeMillis())
        val audience = CameraPrefs.readAudience(prefs, sessionId)?.L as String?
        stateStore.value = CameraConsentUi(d, scope, sessionId, audience, audience != null)
        val mode = if (d.state == ConsentDecision.ON) capture.CaptureMode.ON else capture.CaptureMode.OFF
        if ((capture.CameraStore.state.value as capture.CameraState).settings.mode != mode) capture.CameraStore.state.value = capture.CameraState(capture.CameraState.Settings(mode))
        synchronized(this) {
            val loops = app.race2.SailRecorder.loops
            if (!d.isActive()) sailCamera?.cancel()
            else if (loops != null && sailCamera?.isActive != true) sailCamera = kotlinx.coroutines.CoroutineScope(loops).launch { runVisionLoop(ctx.applicationContext, this) }
        }
        promptCallback = CameraStartAction(object : cb.j(0), bb.a_2 {
            override fun b(): Any? = onSettings(ctx, sessionId, photos, audienceKey, audienceLabel)
        })
        stopCallback = promptCallback
        if (d.cause != Cause.PROMPT) return
        val allow = Intent(ctx, lt.velroren.app.MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("lt.velroren.app.extra.CAMERA_ALLOW", true).putExtra("lt.velroren.app.extra.CAMERA_SCOPE", scope)
        val open = Intent(ctx, lt.velroren.app.MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        RecordingUploader.createRecordingChannel(ctx)
        try {
            (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(4301, Notification.Builder(ctx, RecordingUploader.RECORDING_CHANNEL)
                .setContentTitle(ctx.getString(R.string.cam_n_ask_coach_title))
                .setContentText(ctx.getString(R.string.cam_q_body, audience ?: ""))
                .setSmallIcon(android.R.drawable.ic_menu_camera)
                .setContentIntent(PendingIntent.getActivity(ctx, 4301, open, flags))
                .addAction(Notification.Action.Builder(null, ctx.getString(R.string.rf_consent_allow),
                    PendingIntent.getActivity(ctx, 4302, allow, flags)).build())
                .build())
        } catch (ignored: Throwable) { }
    }
}
