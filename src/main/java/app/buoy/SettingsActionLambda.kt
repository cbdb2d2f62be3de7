/*
 * Runs one of nine settings-screen actions, chosen by id, each time the object is invoked. Every
 * action reads or writes the two Compose MutableState holders, and what they hold differs per
 * branch: Boolean flags, clipboard text, string resource ids, a camera consent UI, epoch millis or
 * a time-zone string. The casts in each branch fail with ClassCastException if the holders contain
 * other types. The actions are: a connectivity check, pasting from the clipboard, saving or
 * clearing a rudder zero, resetting location and starting GPS, activating the camera, opening a
 * date picker, and applying a time zone.
 */
package app.buoy

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import app.camera.RudderCamera
import app.camera.RudderZero
import app.capture2.CameraConsentUi
import app.capture2.CameraStateManager
import app.capture2.PromptMode
import app.race2.AppLog
import app.race2.LocationState
import app.race2.PrefsStore
import app.race2.Kinematics as SampleAccumulator
import coach.tack.app.R
import lt.velroren.app.screens.DatePickedListener
import lt.velroren.app.screens.applyTimeZone
import java.util.Calendar

/** Nustatymų ekrano veiksmai; kuris vykdomas, lemia [id]. */
class SettingsActionLambda(
    val ctx: android.content.Context,
    val relayJobFailed: MutableState<Any?>,
    val relayWriteOk: MutableState<Any?>,
    val id: Int,
) : () -> Any? {

    /**
     * Accepts the same values with the first state holder before the context, then forwards to the
     * primary constructor.
     */
    constructor(
        relayJobFailed: MutableState<Any?>,
        ctx: Context,
        relayWriteOk: MutableState<Any?>,
        id: Int,
    ) : this(ctx, relayJobFailed, relayWriteOk, id)

    override operator fun invoke(): Any? {
        when (id) {
            0 -> {
                    // Any Throwable, including a null service hitting the !! operator, is treated
                    // as offline.
                    val online = try {
                        val cm = ctx.getSystemService(android.net.ConnectivityManager::class.java)!!
                        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                        caps != null && caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    } catch (_: Throwable) { false }
                    if (online != true) relayJobFailed.value = true
                    else { relayJobFailed.value = false
                        // Only runs when online, and flips the flag, so relayWriteOk must already
                        // hold a non-null Boolean.
                        relayWriteOk.value = !(relayWriteOk.value as Boolean) }
                }

            1 -> {
                    val cm = ctx.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                    // Yields null when there is no clip or it has no items. Whitespace-only text
                    // trims to an empty string, which is not null and so replaces the stored
                    // value.
                    val fromClip = cm.primaryClip
                        ?.takeIf { it.itemCount > 0 }?.getItemAt(0)
                        ?.coerceToText(ctx)?.toString()?.trim()
                    // Jei buferyje nėra teksto, paliekama esama reikšmė.
                    relayJobFailed.value = fromClip ?: (relayJobFailed.value as String?)
                    relayWriteOk.value = false
                }

            2 -> {
                    // Nulis nustatomas tik iš ne senesnio kaip 1 s kameros mėginio.
                    val latest = RudderCamera.lastPair
                    var ok = false
                    // Example: a sample stored 800 ms ago passes the check, while one stored 1200
                    // ms ago leaves ok false.
                    if (latest != null && System.currentTimeMillis() - RudderCamera.lastStateTime <= 1000L) {
                        val marker = latest.first as app.camera.RudderAngleSample
                        val reference = latest.second as app.camera.RudderAngleSample?
                        val zs = marker.zs.copyOf()
                        val angleMarker = marker.angle()
                        val ang: Double? = reference?.angle()
                        val now = System.currentTimeMillis()
                        val zero = RudderZero(zs, angleMarker, ang, now)
                        // Values are semicolon-separated: the comma-joined zs, the marker angle,
                        // the reference angle (empty when absent) and the timestamp. So a zero
                        // without a reference has two adjacent semicolons before the millis.
                        PrefsStore.rudderPrefs(ctx).edit()
                            .putString("rudder_zero", (zs.joinToString(",") +
                                ";" + angleMarker +
                                ";" + (ang?.toString() ?: "") +
                                ";" + now)).apply()
                        RudderCamera.calibration = zero
                        RudderCamera.cfgLogged = false
                        AppLog.info("rudder",
                            "zero set: marker %.1f° in the image, reference %s".format(
                                angleMarker,
                                if (ang != null) "%.1f°".format(ang) else "not in view"))
                        ok = true
                    }
                    // On failure relayJobFailed is left unchanged, while relayWriteOk receives a
                    // string resource id either way.
                    if (ok) relayJobFailed.value = true
                    relayWriteOk.value = if (ok) R.string.rudder_zero_ok else R.string.rudder_zero_fail
                }

            3 -> {
                    // Clears both the persisted key and the in-memory calibration that branch 2
                    // sets.
                    PrefsStore.rudderPrefs(ctx).edit().remove("rudder_zero").apply()
                    RudderCamera.calibration = null
                    RudderCamera.cfgLogged = false
                    relayJobFailed.value = false
                    relayWriteOk.value = null
                }

            4 -> {
                    relayJobFailed.value = null
                    relayWriteOk.value = ""
                    // A new accumulator discards all earlier samples.
                    LocationState.buffer = SampleAccumulator()
                    LocationState.altitudeM.value = null
                    LocationState.satellitesUsed.value = 0
                    LocationState.fixQuality.value = 0
                    LocationState.firstSampleMillis = 0L
                    LocationState.lastSampleMillis = 0L
                    LocationState.setStatus("")
                    LocationState.permissionDenied.value = false
                    LocationState.track.clear()
                    // GPS is started only if it is not already active.
                    if (!LocationState.isGpsActive()) LocationState.startGps(ctx)
                }

            5 -> {
                    val prefs = PrefsStore.cameraPrefs(ctx)
                    val okName = prefs.getString("parentCamOkName", null)
                    if (okName != null && !okName.isBlank()) {
                        // Perskaitoma, bet reikšmė nenaudojama.
                        prefs.getLong("parentCamOkAt", 0L)
                    }
                    // relayWriteOk is compared with true, so a null or non-Boolean value counts as
                    // false.
                    CameraStateManager.activate(
                        ctx,
                        (relayJobFailed.value as CameraConsentUi).scope,
                        relayWriteOk.value == true,
                        PromptMode.PROMPT
                    )
                }

            6 -> {
                    val cal = Calendar.getInstance()
                    // relayJobFailed must hold epoch millis, which preselect the dialog's year,
                    // month and day.
                    cal.timeInMillis = (relayJobFailed.value as Number).toLong()
                    DatePickerDialog(ctx, DatePickedListener(ctx, relayJobFailed as z1.r0_2<Any?>, relayWriteOk as z1.r0_2<Any?>),
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)
                    ).apply { datePicker.minDate = System.currentTimeMillis() - 60_000 }.show()
                }

            7 -> {
                    val value = relayJobFailed.value as String
                    // This branch and the default differ only in the fourth argument: an empty
                    // string here versus "Europe/Vilnius".
                    applyTimeZone(ctx, relayWriteOk, relayJobFailed, "", value)
                }

            else -> { // 8
                    val value = relayJobFailed.value as String
                    applyTimeZone(ctx, relayWriteOk, relayJobFailed, "Europe/Vilnius", value)
                }
        }
        // Every branch ends here, so callers always get Unit.
        return Unit
    }
}
