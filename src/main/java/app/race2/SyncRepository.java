package app.race2;

import android.content.Context;

import org.json.JSONObject;

/**
 * The race officer's ops as the officer screen's buttons send them (the schedule action and, through
 * PrefsStore.sendCommand, the shift, postpone and resume buttons): an op is a JSON object with its
 * kind, sent for the officer's session on a background thread.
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

    /**
     * Sends one officer op (or command) for the session on a background thread: to the given
     * server (the serverUrl setting when null), with the session's race token when one is given
     * (else the one the client finds for the session); the label (the button's) goes to the log,
     * and a failure is only logged.
     */
    public static void sendOp(Context context, String serverUrl, String sessionId, String token, String label, JSONObject op) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                RaceApiClient client = new RaceApiClient(serverUrl != null ? serverUrl : UploadQueue.serverUrl(app));
                if (token != null && token.length() > 0) {
                    client.joinToken = token;
                }
                client.sendRaceSignal(sessionId, new JSONObject(op.toString()));
                AppLog.info("race", label + ": " + op.optString("kind") + " sent");
            } catch (Throwable t) {
                AppLog.warn("race", label + ": " + op.optString("kind") + " failed: " + t.getMessage());
            }
        }, "race-op").start();
    }
}
