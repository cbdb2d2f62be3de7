package lt.velroren.app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.TimePrefsSync

/**
 * Takes [zone] as the chosen time zone ("" follows the device): shows it in [zoneState], sets the app's clocks to it
 * and stores it with the current [clock] setting, the server copy following.
 */
@Suppress("UNUSED_PARAMETER")
fun applyTimeZone(ctx: Context, zoneState: MutableState<Any?>, clockState: MutableState<Any?>, zone: String, clock: String) {
    zoneState.value = zone
    app.race2.RecordingUploader.timeZoneId = zone
    TimePrefsSync.saveTimeSettings(ctx, zone, clock, true)
}
