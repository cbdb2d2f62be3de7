package core

import app.race2.GeoMark
import org.json.JSONArray
import org.json.JSONObject

/**
 * Map descriptions for the map preview: the JSON the map layers are rebuilt from (points, radii,
 * tracks, marks, sel).
 */
object MapLayers {
    /**
     * The survey map: the live phone position, its recent track, the averaged point and the
     * refined fix with their accuracy rings, and the survey marks with the chosen one selected.
     * The heading is not drawn by the map layers.
     */
    @JvmStatic
    fun survey(
        phone: Pair<Double, Double>?,
        track: List<*>,
        averaged: Pair<Double, Double>?,
        fix: Pair<Double, Double>?,
        heading: Double,
        averagedAccuracy: Double,
        fixAccuracy: Double,
        marks: List<*>,
        markName: String?
    ): String {
        val points = JSONObject()
        val radii = JSONObject()
        if (phone != null) points.put("phone", latLon(phone.first, phone.second))
        if (averaged != null) {
            points.put("averaged", latLon(averaged.first, averaged.second))
            // A zero accuracy draws no ring.
            if (averagedAccuracy > 0.0) radii.put("averaged", averagedAccuracy)
        }
        if (fix != null) {
            points.put("litpos", latLon(fix.first, fix.second))
            if (fixAccuracy > 0.0) radii.put("litpos", fixAccuracy)
        }
        val raw = JSONArray()
        for (point in track) {
            when (point) {
                is Pair<*, *> -> raw.put(latLon((point.first as Number).toDouble(), (point.second as Number).toDouble()))
                is na.i_2<*, *> -> raw.put(latLon((point.H as Number).toDouble(), (point.L as Number).toDouble()))
            }
        }
        val markArray = JSONArray()
        var selected = -1
        marks.forEachIndexed { index, item ->
            val mark = item as GeoMark
            markArray.put(latLon(mark.lat, mark.lon))
            if (markName != null && (mark.code == markName || mark.name == markName)) selected = index
        }
        return JSONObject()
            .put("points", points)
            .put("radii", radii)
            .put("tracks", JSONObject().put("raw", raw))
            .put("marks", markArray)
            .put("sel", selected)
            .toString()
    }

    private fun latLon(lat: Double, lon: Double): JSONArray = JSONArray().put(lat).put(lon)
}
