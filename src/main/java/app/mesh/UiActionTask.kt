/*
 * Maps an integer step to one UI side effect, run when the lambda is invoked. The actions include
 * opening web pages or system settings screens, sharing the latest sail record, stopping a link or
 * countdown, starting GNSS measurement or GPS, clearing stored camera answer keys, and copying the
 * app log to the clipboard. The context and step are fixed at construction, so an instance repeats
 * the same action on every call. Most steps return Unit; step 0 returns the rootKeys result and
 * any unmatched step returns the internet check.
 */
package app.mesh

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.buoy.BuoyLink
import app.capture2.CameraStateManager
import app.distress.SosManager
import app.distress.SosNotifier
import app.race2.AppLog
import app.race2.BatteryOptimization
import app.race2.DeviceStatusChecker
import app.race2.GnssReadinessTracker
import app.race2.LocalSession
import app.race2.LocationState
import app.race2.NetworkMonitor
import app.race2.PrefsStore
import app.race2.ShoreMode
import app.race2.WebLinks
import app.race2.SailingHelpersKt.shareSailCard
import ui.ToggleComposable
import coach.tack.app.R
import kotlin.jvm.internal.Lambda

// Runs one of several UI actions, chosen by [step].
class UiActionTask(val context: Context, val step: Int) : Lambda<Any?>(0), Function0<Any?>, bb.a_2 {
    /**
     * Only step 0 and the else branch return their own value; every other branch falls through to
     * the final return of Unit.
     */
    override fun invoke(): Any? {
        when (step) {
            0 -> return ToggleComposable.rootKeys(PrefsStore.prefs(context))
            1 -> {
                WebLinks.openUrl(context, "https://go.regatta.example/v1/")
            }
            2 -> {
                val ctx = context
                BuoyLink.stopLink(ctx)
            }
            3 -> {
                WebLinks.openUrl(context, "https://go.regatta.example/buoy/")
            }
            4 -> {
                // An empty record list gives null and nothing is shared; any exception from
                // sharing is swallowed, so a failed share leaves no visible error.
                val last = LocalSession.records(context).firstOrNull()
                if (last != null) {
                    try {
                        shareSailCard(context, last)
                    } catch (_: Exception) { }
                }
            }
            5 -> {
                // Same sharing path as step 4, but the record comes from loadLatestRecord instead
                // of the first of records; a null result skips sharing.
                val fromSession = LocalSession.loadLatestRecord(context)
                if (fromSession != null) {
                    try {
                        shareSailCard(context, fromSession)
                    } catch (_: Exception) { }
                }
            }
            6 -> DeviceStatusChecker.openAppDetails(context)
            7 -> {
                val ctx = context
                SosNotifier.openNotificationSettings(ctx)
            }
            8 -> {
                val ctx = context
                ToggleComposable.openSosAlarm(ctx)
            }
            9 -> {
                val ctx = context
                SosManager.cancelCountdown(ctx)
            }
            10 -> {
                // The isActive check keeps a second invocation from restarting a measurement
                // already running.
                if (!GnssReadinessTracker.isActive()) GnssReadinessTracker.startMeasurement(context, 12)
            }
            11 -> {
                try {
                    // Tries the developer settings screen first; if starting it throws, falls back
                    // to the device info screen, and if that also throws the action does nothing.
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                    // Activity.
                    val mk = Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(mk)
                } catch (_: Exception) {
                    try {
                        context.startActivity(
                            Intent("android.settings.DEVICE_INFO_SETTINGS").addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                    } catch (_: Exception) {
                    }
                }
            }
            12 -> {
                try {
                    context.startActivity(
                        Intent("android.settings.DEVICE_INFO_SETTINGS").addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                } catch (_: Exception) {
                }
            }
            13 -> DeviceStatusChecker.openAppDetails(context)
            14 -> {
                // GPS is started only when not already active; the flags are then set and the
                // pending timeout task removed from the main handler, so it cannot fire later
                // against the state set here.
                if (!LocationState.isGpsActive()) LocationState.startGps(context)
                LocationState.gnssActive.value = true
                LocationState.permissionDenied.value = false
                LocationState.setStatus("")
                LocationState.mainHandler.removeCallbacks(LocationState.timeoutTask)
                LocationState.setStatus("")
            }
            15 -> {
                val ctx = context
                BatteryOptimization.requestExemption(ctx)
            }
            16 -> {
                // Removes all five cam_ans keys in one editor, applied without waiting for the
                // write, then stops the camera callback if one is set; runCatching keeps a failing
                // stop from propagating.
                PrefsStore.prefs(context).edit().remove("cam_ans_scope").remove("cam_ans_sid").remove("cam_ans").remove("cam_ans_at").remove("cam_ans_via").apply()
                runCatching {
                    CameraStateManager.stopCallback?.stop()
                }
            }
            17 -> {
                val ctx = context
                ShoreMode.enable(ctx)
            }
            18 -> WebLinks.openUrl(context, "https://regatta.example")
            19 -> WebLinks.openUrl(context, "https://regatta.example/phones")
            20 -> WebLinks.openUrl(context, "https://regatta.example/#pricing")
            21 -> WebLinks.openUrl(context, "https://go.regatta.example")
            22 -> WebLinks.openUrl(context, "https://regatta.example/#pricing")
            23 -> {
                // runCatching captures the failure when no activity handles the still-image camera
                // action, so the hint is shown instead of a crash.
                val result = runCatching {
                    val intent = Intent("android.media.action.STILL_IMAGE_CAMERA").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                // No camera app could be opened: show the hint instead
                if (result.exceptionOrNull() != null) {
                    Toast.makeText(context, context.getString(R.string.scr_acct_scan_qr_hint), Toast.LENGTH_LONG).show()
                }
            }
            24 -> {
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                // The buffer is copied while holding its lock, so log writes from other threads
                // cannot change it during iteration; the "log copied" entry is written after the
                // snapshot and is not part of the clip.
                val linesSnapshot = synchronized(AppLog.buffer) { AppLog.buffer.buffer.toList() }
                val text = linesSnapshot.joinToString("\n")
                clipboard.setPrimaryClip(ClipData.newPlainText("regatta-log", text))
                AppLog.info("debug", "log copied to clipboard")
            }
            25 -> DeviceStatusChecker.openAppDetails(context)
            26 -> WebLinks.openUrl(context, "https://go.regatta.example/3dnew/")
            27 -> WebLinks.openUrl(context, "https://go.regatta.example/3dnew/")
            28 -> WebLinks.openPrivacyPolicy(context)
            else -> {
                // Any step outside 0 to 28, including negative values, reaches this branch and
                // returns the connectivity check instead of Unit.
                return NetworkMonitor.hasInternet(context)
            }
        }
        return Unit
    }
}
