package app.survey

import app.race2.RaceApiClient
import app.race2.UploadInfo
import org.json.JSONObject

/**
 * The server's baseline measurement between two uploaded recordings: the distance between the two
 * solved points, its scatter and sample count, and, when a known distance is given, the error
 * against it.
 */
object BaselineSection {
    /** Asks the server at [serverUrl] to measure the baseline from [primary] to [secondary]; [distance] is the known one in metres (0 when unknown). */
    @JvmStatic
    fun measure(serverUrl: String, primary: UploadInfo, secondary: UploadInfo, distance: Double): JSONObject {
        val body = JSONObject()
            .put("a", primary.base)
            .put("b", secondary.base)
            .put("static", primary.isStatic && secondary.isStatic)
        if (distance > 0.0) body.put("distance_m", distance)
        return RaceApiClient(serverUrl).postJson("/v1/ppk/baseline", body) ?: JSONObject().put("ok", false)
    }
}
