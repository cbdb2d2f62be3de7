/*
 * Background survey helpers that write their outcomes into Compose state. One is a periodic loop
 * sending speed and heading through WaterMapLoader; the other two are one-shot ClubApiCall fetches
 * for survey text and a device list.
 */
package app.survey

import androidx.compose.runtime.MutableState
import app.race2.LocationState
import app.ui2.ClubApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** A signed-in device of the account, as the list below holds them (ClubApiCall case 3). */
private typealias Survey = app.race2.SignedInDevice

internal class VrsSurveyTasks {

    suspend fun trackWaterMap(surveyId: String, enabled: MutableState<Boolean>, variant: Int) {
        // The enabled flag is read only once per pass, so clearing it can take up to a full
        // 5-minute delay to end the loop.
        while (enabled.value) {
            val spd = LocationState.getSpeedKn()
            val mag = LocationState.getHeadingDeg()
            // Passes where speed or heading is NaN are skipped, and runCatching swallows loader
            // failures so the loop keeps going.
            if (!spd.isNaN() && !mag.isNaN()) {
                runCatching {
                    withContext(Dispatchers.IO) {
                        WaterMapLoader(surveyId, spd, mag, variant).invoke()
                    }
                }
            }
            delay(5 * 60 * 1000) // 5 min interval
        }
    }

    suspend fun loadSurveyText(surveyId: String, surveyText: MutableState<String>) {
        val r = runCatching { withContext(Dispatchers.IO) { ClubApiCall(surveyId, null, 1).invokeSuspend(Unit) as String } }
        // Any failure leaves an empty string.
        surveyText.value = r.getOrDefault("")
    }

    suspend fun loadSurveyList(surveyId: String, surveyList: MutableState<List<Survey>>) {
        val r = runCatching { withContext(Dispatchers.IO) { ClubApiCall(surveyId, null, 3).invokeSuspend(Unit) as List<Survey> } }
        // On failure the previous list is kept rather than cleared.
        surveyList.value = r.getOrDefault(surveyList.value)
    }
}
