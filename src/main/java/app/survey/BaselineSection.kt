package app.survey

import app.race2.UploadInfo
import org.json.JSONObject

/**
 * The server's baseline measurement between two uploaded recordings: the distance between the two
 * solved points, its scatter and sample count, and, when a known distance is given, the error
 * against it.
 */
object BaselineSection {
    /**
     * Asks the server at [serverUrl] to measure the baseline from [primary] to [secondary]; [distance] is the known
     * one in metres (0 when unknown): the app's request for it, BaselineRequest (POST /v1/ppk/baseline?base=&rover=&spacing=).
     */
    @JvmStatic
    fun measure(serverUrl: String, primary: UploadInfo, secondary: UploadInfo, distance: Double): JSONObject =
        BaselineRequest(serverUrl, primary, secondary, distance, null).s(Unit) as JSONObject
}
