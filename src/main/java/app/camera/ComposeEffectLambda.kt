/*
 * Reacts to a value from Compose-managed state in one of ten ways chosen by caseId. Cases 0, 3, 6
 * and the fallback cast the argument to Boolean, write it into state, and push it to preferences,
 * static camera flags or GPS start-up. Cases 2 and 5 start the recording service under a timed
 * partial wake lock when state is true. Cases 1, 2, 4, 5 and 8 return an object built from the
 * context and state, while the rest return Unit, so callers must know which case they created.
 */
package app.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import coach.tack.app.R
import app.join2.JoinSideEffect
import app.survey.WakeLockReleaser
import app.ui2.WaterPrefListener
import app.work.EffectDisposer
import app.race2.LocationState
import app.race2.PrefsStore
import app.race2.RecordingUploader
import app.capture2.CaptureUiState
import app.capture2.SessionStateKt
import app.capture2.VisionHelper
import app.film.FilmUploadQueue

/**
 * One-argument lambda whose behaviour is selected by [caseId].
 */
class ComposeEffectLambda(
    val context: Context,
    val state: MutableState<Boolean>,
    val caseId: Int
) : cb.j(1), Function1<Any?, Any?>, bb.c_2 {
    override fun invoke(p1: Any?): Any? {
        // Holds the Boolean argument for the cases that cast p1; in those cases a non-Boolean
        // argument throws ClassCastException.
        var bright: Boolean
        when (caseId) {
            0 -> {
                bright = p1 as Boolean
                val armed = bright
                // The same value goes to state, to the rudder_reverse preference and to
                // RudderCamera.reverseEnabled, and cfgLogged is reset to false on every change.
                state.value = bright
                val prefs = PrefsStore.rudderPrefs(context)
                prefs.edit().putBoolean("rudder_reverse", armed).apply()
                RudderCamera.reverseEnabled = armed
                RudderCamera.cfgLogged = false
            }
            1 -> {
                return JoinSideEffect(context, state, 0)
            }
            2 -> {
                val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sampleapp:ppk")
                // The lock is created on every call but acquired only when state is true. A
                // failing acquire is swallowed, so the recording service still starts. The cap, 60
                // * 60 * 1000, is 3,600,000 ms.
                if (state.value) {
                    try {
                        lock.acquire(60 * 60 * 1000L)  // 1 hour max
                    } catch (e: Exception) {}
                    RecordingUploader.startRecordingService(
                        context,
                        context.getString(R.string.survey_sv_title),
                        context.getString(R.string.survey_sv_notif),
                        false
                    )
                }
                // The returned WakeLockReleaser receives the lock even when it was never acquired;
                // case 5 passes 1 here instead of 0.
                return WakeLockReleaser(lock, context, state, 0)
            }
            3 -> {
                bright = p1 as Boolean
                state.value = bright
                // GPS is started only when the value is true; a false value updates state without
                // stopping anything here.
                if (bright) {
                    LocationState.startGps(context)
                }
            }
            4 -> {
                val prefs = PrefsStore.appPrefs(context)
                val listener = WaterPrefListener(state)
                prefs.registerOnSharedPreferenceChangeListener(listener)
                // A new listener is registered on each invocation, and the returned EffectDisposer
                // holds the preferences and that listener, together with 3.
                return EffectDisposer(prefs, 3, listener)
            }
            5 -> {
                val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sampleapp:bothtest")
                if (state.value) {
                    try {
                        // Same pattern as case 2 with a cap of 20 * 60 * 1000 = 1,200,000 ms; the
                        // notification text is formatted with the number 20, the same minute
                        // count.
                        lock.acquire(20 * 60 * 1000L)
                    } catch (e: Exception) {}
                    RecordingUploader.startRecordingService(
                        context,
                        context.getString(R.string.scr_spt_notif_title),
                        context.getString(R.string.scr_spt_notif_text, 20),
                        false
                    )
                }
                return WakeLockReleaser(lock, context, state, 1)
            }
            6 -> {
                bright = p1 as Boolean
                state.value = bright
                // Identical to case 3.
                if (bright) {
                    LocationState.startGps(context)
                }
            }
            7 -> {
                // Permission is re-checked on each call and the result overwrites state, so a
                // revoked permission sets state back to false.
                val granted =
                    i4.g_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED
                state.value = granted
                if (granted) {
                    // running is read before stopCapture, so the restart follows the session state
                    // from before the stop: a running session resumes recording, otherwise plain
                    // capture restarts.
                    val running = (SessionStateKt.sessionStateAlias.value as CaptureUiState).running
                    VisionHelper.stopCapture(context)
                    if (running) {
                        VisionHelper.startRecording(context)
                    } else {
                        VisionHelper.startCapture(context)
                    }
                }
            }
            8 -> {
                return JoinSideEffect(context, state, 1)
            }
            else -> {
                // Fallback for every caseId not listed above, including negatives. It stores
                // filmMobileData and logs "mobile data on" or "mobile data off" with both flags
                // true.
                bright = p1 as Boolean
                val mobile = bright
                state.value = bright
                val prefs = PrefsStore.appPrefs(context)
                prefs.edit().putBoolean("filmMobileData", mobile).apply()
                FilmUploadQueue.logEvent(context, "mobile data " + (if (mobile) "on" else "off"), true, true)
            }
        }
        // Reached only by the cases that do not return early: 0, 3, 6, 7 and the fallback.
        return Unit
    }
}
