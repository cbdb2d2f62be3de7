package app.race2

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Phone-side wind fetch from Open-Meteo (or the host the weatherUrl setting names). Hits the API directly from the phone.
 */
class WindFetcher(private val lat: Double, private val lng: Double) {

    /** The forecast host: the one the "weatherUrl" setting names (as WeatherSource reads it), else the public one. */
    private fun forecastHost(): String {
        val host = SailRecorder.appContext?.let { PrefsStore.prefs(it).getString("weatherUrl", null) }
        return if (host.isNullOrBlank()) "https://api.open-meteo.com" else host.trim()
    }

    /** Fetches current surface wind into [SailRecorder]; returns true when a wind speed was read. */
    suspend fun fetch(): Boolean {
        // The wind_speed_unit=kn parameter makes the API return speed in knots, so
        // SailRecorder.windSpeed is stored in knots.
        val url = forecastHost() + "/v1/forecast" +
            "?latitude=$lat&longitude=$lng" +
            "&current=wind_speed_10m,wind_direction_10m" +
            "&wind_speed_unit=kn"
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 8_000
        conn.readTimeout = 8_000
        try {
            // Any status other than 200 returns false without reading the body; the finally block
            // still disconnects.
            if (conn.responseCode != 200) return false
            val body = conn.inputStream.bufferedReader().use { it.readText() }
            val current = JSONObject(body).optJSONObject("current") ?: return false
            val speed = current.optDouble("wind_speed_10m", Double.NaN)
            val dir = current.optDouble("wind_direction_10m", Double.NaN)
            // Speed and direction are stored separately, so a finite direction is kept even when
            // speed is missing, yet only speed decides the result.
            if (speed.isFinite()) SailRecorder.windSpeed = speed
            if (dir.isFinite()) SailRecorder.windDirection = dir
            return speed.isFinite()
        } finally {
            conn.disconnect()
        }
    }
}
