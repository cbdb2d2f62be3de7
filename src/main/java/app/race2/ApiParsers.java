package app.race2;

import org.json.JSONObject;

/** Readers of the server's answers into the app's records. */
public final class ApiParsers {
    private ApiParsers() {
    }

    /**
     * The answer of GET /v1/sessions/{sid}/merged-into: {"merged_into": {session_id, name,
     * join_code, merged_ms, how, by, can_move_back}} or {"merged_into": null} when the session
     * is not merged. A missing or zero merged_ms is null, as are a missing how and by.
     */
    public static MergedInto parseMergedInto(JSONObject answer) {
        JSONObject into = answer.optJSONObject("merged_into");
        if (into == null) {
            return new MergedInto(false, null, null, null, null, false);
        }
        Target target = new Target(into.optString("session_id", ""), into.optString("name", ""), into.optString("join_code", ""));
        long mergedMs = into.optLong("merged_ms", 0L);
        String how = into.isNull("how") ? null : into.optString("how", null);
        String by = into.isNull("by") ? null : into.optString("by", null);
        return new MergedInto(true, target, mergedMs > 0L ? Long.valueOf(mergedMs) : null, how, by,
                into.optBoolean("can_move_back", false));
    }
}
