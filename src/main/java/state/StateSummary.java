package state;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's state preferences summed up as one JSON object, a member per stored key. */
public final class StateSummary {

    private StateSummary() {
    }

    /** Every stored key with its value, in key order. */
    public static JSONObject read(SharedPreferences prefs) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(prefs.getAll()).entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue() instanceof java.util.Set
                        ? new org.json.JSONArray((java.util.Set) entry.getValue()) : entry.getValue());
            } catch (JSONException e) {
                // Only non-finite numbers are refused; such an entry is left out.
            }
        }
        return json;
    }
}
