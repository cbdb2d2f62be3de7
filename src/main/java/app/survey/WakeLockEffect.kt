package app.survey

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.distress.SosNotifier
import app.race2.PrefsStore
import app.race2.RecordingUploader
import coach.tack.app.R

/**
 * Mode 0: disposable effect that, while recording is active, holds a partial wake lock
 * (30 min cap) and starts the recording notification; the returned cleanup releases it.
 * Other modes: switches quiet sailing on or off, sending the user to the notification
 * settings when the app may not bypass Do Not Disturb yet.
 */
internal class WakeLockEffect(
    private val context: Context,
    private val recordingActive: MutableState<Boolean>,
    private val quietMode: MutableState<Boolean>,
    private val mode: Int,
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any = when (mode) {
        0 -> {
            // Mode 0 must be called with a DisposableEffectScope; any other argument throws
            // ClassCastException.
            arg as DisposableEffectScope
            val pm = context.getSystemService(Context.POWER_SERVICE) as android.os.PowerManager
            // Created on every call, even when not recording, and always handed to the cleanup.
            val wl = pm.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "nida:vrs")
            if (recordingActive.value) {
                // 30 * 60 * 1000 = 1,800,000 ms, so the lock lapses after 30 min even if cleanup
                // never runs; acquire failures are ignored.
                try { wl.acquire(30 * 60 * 1000L) } catch (_: Exception) {}
                RecordingUploader.startRecordingService(context, context.getString(R.string.survey_sv_vrs_notif_title), context.getString(
                        R.string.survey_sv_vrs_notif), false)
            }
            WakeLockCleanup(wl, context, recordingActive, quietMode)
        }
        else -> {
            // Other modes receive the requested quiet sailing value.
            val q = arg as Boolean
            if (q && !SosNotifier.canBypassDnd2(context)) {
                // Without permission to bypass Do Not Disturb, open the settings instead of enabling.
                recordingActive.value = true
                SosNotifier.openNotificationSettings(context)
            } else {
                recordingActive.value = false
                quietMode.value = q
                // apply() writes asynchronously; the value is stored before applyQuietSailing
                // runs.
                PrefsStore.prefs(context).edit().putBoolean("quietSailing", q).apply()
                SosNotifier.applyQuietSailing(context)
            }
            Unit
        }
    }
}
