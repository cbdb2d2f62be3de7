package sailing;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/** Reads one boat out of a session's upload status. */
public final class StatusParser {
    private StatusParser() {
    }

    /** The boat's entry in status.boats, or null when there is no status or the boat is not in it. */
    public static BoatStatus parseBoatStatus(String boatId, JSONObject status) {
        if (status == null) {
            return null;
        }
        JSONArray boats = status.optJSONArray("boats");
        if (boats == null) {
            return null;
        }
        for (int i = 0; i < boats.length(); i++) {
            JSONObject boat = boats.optJSONObject(i);
            if (boat == null || !boat.optString("boat_id").equals(boatId)) {
                continue;
            }
            Map<String, Long> counts = new LinkedHashMap<>();
            for (String key : new String[]{"raw_epochs", "clips", "last_t_ms"}) {
                if (boat.has(key)) {
                    counts.put(key, boat.optLong(key));
                }
            }
            Long finish = boat.has("finish_ms") && !boat.isNull("finish_ms") ? Long.valueOf(boat.optLong("finish_ms")) : null;
            return new BoatStatus(boat.optBoolean("done", false), boat.optInt("fixes", 0), counts,
                    boat.optString("state", ""), boat.optString("display_name", boatId), finish);
        }
        return null;
    }
}
