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
     * Sends one officer op (or command) for the session through the race order outbox: a RaceUploader
     * for the server (the serverUrl setting when null), the session and the officer's boat, whose
     * order task (LatencyTask 0) gives the order its id and horn lead, puts it on the mesh when the
     * officer holds a grant there, and sends it (TaskRunnable 5); the label (the button's) names the
     * order's line.
     */
    public static void sendOp(Context context, String serverUrl, String sessionId, String boatId, String label, JSONObject op) {
        app.race.RaceUploader orders = new app.race.RaceUploader();
        orders.context = context.getApplicationContext();
        orders.serverUrl = serverUrl != null ? serverUrl : UploadQueue.serverUrl(context);
        orders.sessionId = sessionId;
        orders.boatId = boatId != null ? boatId : "";
        BackgroundExecutors.deskExecutor.execute(new LatencyTask(new SyncCallbackHolder(orders, null), label, op, RaceController.getRaceNowMs()));
    }
}
