/*
 * Sends one race-officer command for a fixed session, chosen by an action code set at
 * construction. b dispatches on that code to a private helper, which builds a JSON command from
 * PrefsStore.kind and hands it to PrefsStore.sendCommand along with the context and the race,
 * device, token and session ids. Each helper returns na.q_2.a, and any checked exception from
 * building the JSON is rethrown unchecked.
 */
package app.race2;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one race-officer command for a session, chosen by {@code action}: shift the start
 * by -60 s or +60 s, postpone, resume, or individual recall.
 */
public final class RaceOfficerAction extends cb.j implements bb.a_2 {

    /**
     * 0 shifts earlier, 1 shifts later, 2 postpones, 3 resumes, and any other value, negative ones
     * included, sends an individual recall.
     */
    public final int action;

    public final String sessionId;

    public final Context context;

    public final String raceId;

    public final String deviceId;

    public final String token;

    public RaceOfficerAction(String sessionId, Context context, String raceId, String deviceId, String token, int action) {
        super(0);
        this.action = action;
        this.sessionId = sessionId;
        this.context = context;
        this.raceId = raceId;
        this.deviceId = deviceId;
        this.token = token;
    }

    private na.q_2 shiftEarlier() throws JSONException {
        // The shift is given in seconds, so -60 moves the start one minute earlier; put can throw
        // JSONException.
        JSONObject put = PrefsStore.kind("shift").put("shift_s", -60);
        cb.i_2.e("put(...)", put);
        PrefsStore.sendCommand(this.context, this.raceId, this.deviceId, this.token, this.sessionId, put);
        return na.q_2.a;
    }

    private na.q_2 shiftLater() throws JSONException {
        // Same command as the earlier shift but with +60 seconds.
        JSONObject put = PrefsStore.kind("shift").put("shift_s", 60);
        cb.i_2.e("put(...)", put);
        PrefsStore.sendCommand(this.context, this.raceId, this.deviceId, this.token, this.sessionId, put);
        return na.q_2.a;
    }

    private na.q_2 postpone() {
        JSONObject command = PrefsStore.kind("postpone");
        cb.i_2.e("access$RaceOfficerScreen$kind(...)", command);
        PrefsStore.sendCommand(this.context, this.raceId, this.deviceId, this.token, this.sessionId, command);
        return na.q_2.a;
    }

    private na.q_2 resume() {
        JSONObject command = PrefsStore.kind("resume");
        cb.i_2.e("access$RaceOfficerScreen$kind(...)", command);
        PrefsStore.sendCommand(this.context, this.raceId, this.deviceId, this.token, this.sessionId, command);
        return na.q_2.a;
    }

    private na.q_2 individualRecall() {
        JSONObject command = PrefsStore.kind("individual_recall");
        cb.i_2.e("access$RaceOfficerScreen$kind(...)", command);
        PrefsStore.sendCommand(this.context, this.raceId, this.deviceId, this.token, this.sessionId, command);
        return na.q_2.a;
    }

    /**
     * The switch runs only the one helper for the stored action; sneakyThrow lets a JSONException
     * from put escape without being declared.
     */
    @Override
    public final Object b() {
        try {
            switch (this.action) {
                case 0:
                    return shiftEarlier();
                case 1:
                    return shiftLater();
                case 2:
                    return postpone();
                case 3:
                    return resume();
                // Codes 4 and above, and negative codes, all end up here.
                default:
                    return individualRecall();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
