/*
 * Sends a schedule operation for one session. Calling b creates the operation with
 * SyncRepository.newOp and adds the start time and SyncRepository.sequenceMinutes of the sequence.
 * It then hands the operation to SyncRepository.sendOp with the context, server URL, device, boat
 * and session ids.
 */
package app.race2;

import android.content.Context;

import org.json.JSONObject;

public final class ScheduleTask2 extends cb.j implements bb.a_2 {
    public final String sessionId;
    public final long startAtMs;
    public final z1.r0_2 sequence;
    public final Context context;
    public final String serverUrl;
    public final String deviceId;
    public final String boatId;

    public ScheduleTask2(String sessionId, long startAtMs, z1.r0_2 sequence, Context context, String serverUrl, String deviceId, String boatId) {
        super(0);
        this.sessionId = sessionId;
        this.startAtMs = startAtMs;
        this.sequence = sequence;
        this.context = context;
        this.serverUrl = serverUrl;
        this.deviceId = deviceId;
        this.boatId = boatId;
    }

    @Override
    public final Object b() {
        try {
            // start_at_ms and seq_min are the keys under which the start time and the sequence
            // minutes go into the sent JSON.
            JSONObject object = SyncRepository.newOp("schedule").put("start_at_ms", startAtMs)
                    .put("seq_min", SyncRepository.sequenceMinutes(sequence));
            cb.i_2.e("put(...)", object);
            SyncRepository.sendOp(context, serverUrl, deviceId, boatId, sessionId, object);
            return na.q_2.a;
        } catch (Throwable undeclared) {
            // Any failure while building or sending, checked or not, reaches the caller unwrapped
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
