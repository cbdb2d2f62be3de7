package app.join2;

/** Sends the coach film request (shot) to one boat as its camera command: PATCH /v1/sessions/{sid}/boats/{bid} with cam_cmd; the answer command id goes to recordingState and the callback (none for a stop), a failure text to stateRef. */
public final class BoatJoinContinuation extends ta.i_2 implements bb.e_2 {
    public final app.race2.BoatRoster client;
    public final android.content.Context context;
    public final String serverUrl;
    public final String sessionId;
    public final String boatId;
    public final org.json.JSONObject shot;
    public final cache.FileCache callback;
    public final z1.r0_2 recordingState;
    public final z1.r0_2 stateRef;
    public final int variant;

    public BoatJoinContinuation(app.race2.BoatRoster client, android.content.Context context, String serverUrl, String sessionId, String boatId, org.json.JSONObject shot, cache.FileCache callback, z1.r0_2 recordingState, z1.r0_2 stateRef, ra.d_2 continuation) {
        this(client, context, serverUrl, sessionId, boatId, shot, callback, recordingState, stateRef, continuation, 0);
    }

    public BoatJoinContinuation(app.race2.BoatRoster client, android.content.Context context, String serverUrl, String sessionId, String boatId, org.json.JSONObject shot, cache.FileCache callback, z1.r0_2 recordingState, z1.r0_2 stateRef, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.client = client;
        this.context = context;
        this.serverUrl = serverUrl;
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.shot = shot;
        this.callback = callback;
        this.recordingState = recordingState;
        this.stateRef = stateRef;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new BoatJoinContinuation(this.client, this.context, this.serverUrl, this.sessionId, this.boatId, this.shot, this.callback, this.recordingState, this.stateRef, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((BoatJoinContinuation) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        try {
            app.race2.RaceApiClient api = new app.race2.RaceApiClient(this.serverUrl);
            org.json.JSONObject answer = api.patchJson("/v1/sessions/" + this.sessionId + "/boats/" + this.boatId,
                    new org.json.JSONObject().put("cam_cmd", this.shot), true);
            org.json.JSONObject cmd = answer.optJSONObject("cam_cmd");
            String id = cmd != null ? cmd.optString("id", null) : null;
            this.recordingState.setValue(id);
            if (this.callback != null) {
                this.callback.onSent(this.boatId, "video_stop".equals(this.shot.optString("shot")) ? null : id);
            }
            this.stateRef.setValue(null);
        } catch (Exception e) {
            app.race2.AppLog.error("film", "film request failed", e);
            String message = e.getMessage();
            this.stateRef.setValue(message != null ? message : e.getClass().getSimpleName());
        }
        return na.q_2.a;
    }
}
