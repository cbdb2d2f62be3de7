package app.race2;

import android.content.Context;

import org.json.JSONObject;

/**
 * The race officer's ops as the schedule action sends them: an op is a JSON object with its kind;
 * it is sent for the session to the given server with this device and its boat, on a background
 * thread, and a failure is only logged (as PrefsStore.sendCommand does).
 */
public final class SyncRepository {
    private SyncRepository() {
    }

    public static JSONObject newOp(String kind) {
        return PrefsStore.kind(kind);
    }

    /** Minutes of the start sequence held in the state, 5 when unset. */
    public static int sequenceMinutes(z1.r0_2 sequence) {
        return PrefsStore.valueOrDefault(sequence);
    }

    public static void sendOp(Context context, String serverUrl, String deviceId, String boatId, String sessionId, JSONObject op) {
        new Thread(() -> {
            try {
                JSONObject signal = new JSONObject(op.toString());
                if (deviceId != null) {
                    signal.put("device_id", deviceId);
                }
                if (boatId != null) {
                    signal.put("boat_id", boatId);
                }
                new RaceApiClient(serverUrl).sendRaceSignal(sessionId, signal);
                AppLog.info("race", "op " + op.optString("kind") + " sent");
            } catch (Throwable t) {
                AppLog.warn("race", "op " + op.optString("kind") + " failed: " + t.getMessage());
            }
        }, "race-op").start();
    }
}
