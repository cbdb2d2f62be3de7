/*
 * Two endless loops copy SharedPreferences and location readings into Compose state. They stop
 * only when their coroutine is cancelled during a delay. pollFleetMode refreshes the fleet data
 * mode and the race-live flag every 3 s. pollSurveyMark runs every 2 s and, unless the mark is
 * locked, switches to the nearest survey mark and saves its code.
 */
package lt.velroren.app.screens

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.race2.DataModeSettings
import app.race2.GeoMark
import app.race2.LocationState
import app.race2.SurveyMarks
import kotlinx.coroutines.delay

private suspend fun pollFleetMode(preferences: SharedPreferences, fleetMode: MutableState<String?>, raceLive: MutableState<Boolean>) {
    // The first read waits 3 s, so both states keep their initial values until then.
    delay(3000L)
    while (true) {
        fleetMode.value = preferences.getString("fleetDataMode", null)
        raceLive.value = DataModeSettings.isRaceLive(preferences)
        delay(3000L)
    }
}

internal suspend fun pollSurveyMark(preferences: SharedPreferences, markLocked: MutableState<Boolean>, surveyMark: MutableState<GeoMark>) {
    while (true) {
        if (!markLocked.value) {
            val detected = SurveyMarks.marks
            val speed = LocationState.getSpeedKn()
            val heading = LocationState.getHeadingDeg()
            // Either reading can be NaN, for example before any fix; then the mark is left as it
            // is.
            if (!speed.isNaN() && !heading.isNaN()) {
                val nearestMark = SurveyMarks.nearestMark(speed, heading)
                if (nearestMark != null) {
                    val guidance = nearestMark.first
                    val distM = nearestMark.second
                    // switch to the nearest mark once it is within 100 m and differs from the current one
                    if (distM <= 100.0 && guidance.code != surveyMark.value.code) {
                        surveyMark.value = guidance
                        // apply() saves the code without blocking, and that code is what the next
                        // start reads under "surveyMark".
                        preferences.edit().putString("surveyMark", guidance.code).apply()
                    }
                }
            }
        }
        delay(2000L)
    }
}
