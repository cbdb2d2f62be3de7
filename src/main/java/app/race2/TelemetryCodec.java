package app.race2;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Telemetry a boat carries for others: the fixes of boats heard over the mesh, as one
 * /v1/telemetry/ingest body of the session.
 */
public final class TelemetryCodec {
    private TelemetryCodec() {
    }

    /**
     * {"session_id": sid, "fixes": [{"boat_id", "t_ms", "lat", "lon", "acc", "sog", "cog"}]} as UTF-8
     * JSON. Each fix names its boat, so the server files it under that boat; values that are not
     * finite are left out.
     */
    public static byte[] encodeBatch(String sessionId, List fixes) {
        try {
            JSONArray array = new JSONArray();
            for (Object o : fixes) {
                GossipFix fix = (GossipFix) o;
                JSONObject json = new JSONObject().put("boat_id", fix.boat).put("t_ms", fix.tUtcMs)
                        .put("lat", fix.lat).put("lon", fix.lon);
                if (Double.isFinite(fix.accM)) {
                    json.put("acc", fix.accM);
                }
                if (Double.isFinite(fix.sogMps)) {
                    json.put("sog", fix.sogMps);
                }
                if (Double.isFinite(fix.cogDeg)) {
                    json.put("cog", fix.cogDeg);
                }
                array.put(json);
            }
            return new JSONObject().put("session_id", sessionId).put("fixes", array).toString()
                    .getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The join token held for the session, or "" when none; the carried batch is posted with it. */
    public static String hostForSession(String sessionId) {
        return SessionTokenStore.tokenForSession(sessionId);
    }
}
