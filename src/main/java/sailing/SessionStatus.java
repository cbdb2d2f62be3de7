package sailing;

import org.json.JSONObject;

/** Reads a session's status answer (GET /v1/sessions/{sid}/status). */
public final class SessionStatus {
    public static final SessionStatus INSTANCE = new SessionStatus();

    private SessionStatus() {
    }

    /**
     * True when the answer's status is active or paused, false for any other status, null when the
     * answer is missing or not JSON.
     */
    public static Boolean parseActive(String body) {
        if (body == null || body.trim().isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            String status = json.optString("status", "active");
            return "active".equals(status) || "paused".equals(status);
        } catch (Exception e) {
            return null;
        }
    }
}
