package app.race2;

import org.json.JSONObject;

/**
 * Deferred call of {@link ServerClient#fetchRange}: arms the fleet's capture for a session, starting in
 * startInS seconds and lasting durationS seconds (POST /v1/fleet/arm); answers the new arm status.
 */
public final class ServerRangeCall extends cb.j implements bb.a_2 {
    public final ServerClient client;
    public final String sessionId;
    public final int startInS;
    public final int durationS;

    public ServerRangeCall(ServerClient client, String sessionId, int startInS, int durationS) {
        super(0);
        this.client = client;
        this.sessionId = sessionId;
        this.startInS = startInS;
        this.durationS = durationS;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject body = new JSONObject().put("session", sessionId).put("start_in_s", startInS).put("duration_s", durationS);
            return RaceApiClient.parseArmState(new RaceApiClient(client.serverUrl).postJson("/v1/fleet/arm", body));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
