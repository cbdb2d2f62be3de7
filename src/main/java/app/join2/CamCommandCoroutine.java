package app.join2;

/** Sends the coach film request (shot) to one boat as its camera command (UploadTask 27: PUT /v1/sessions/{sid}/boats/{bid} with cam_cmd); the answer command id goes to recordingState and the callback (none for a stop), a failure text to stateRef. */
public final class CamCommandCoroutine extends ta.i_2 implements bb.e_2 {
    public final app.race2.BoatRoster client;
    public final android.content.Context context;
    public final String serverUrl;
    public final String sessionId;
    public final String boatId;
    public final org.json.JSONObject shot;
    public final cache.ShotSentCallback callback;
    public final z1.r0_2 recordingState;
    public final z1.r0_2 stateRef;
    public final int variant;

    public CamCommandCoroutine(app.race2.BoatRoster client, android.content.Context context, String serverUrl, String sessionId, String boatId, org.json.JSONObject shot, cache.ShotSentCallback callback, z1.r0_2 recordingState, z1.r0_2 stateRef, ra.d_2 continuation) {
        this(client, context, serverUrl, sessionId, boatId, shot, callback, recordingState, stateRef, continuation, 0);
    }

    public CamCommandCoroutine(app.race2.BoatRoster client, android.content.Context context, String serverUrl, String sessionId, String boatId, org.json.JSONObject shot, cache.ShotSentCallback callback, z1.r0_2 recordingState, z1.r0_2 stateRef, ra.d_2 continuation, int variant) {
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
        return new CamCommandCoroutine(this.client, this.context, this.serverUrl, this.sessionId, this.boatId, this.shot, this.callback, this.recordingState, this.stateRef, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((CamCommandCoroutine) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        // The camera command goes out as the first-commit job does it (UploadTask 27: PUT of cam_cmd, (status, answer)).
        na.i_2 sent = (na.i_2) new app.push.UploadTask(this.serverUrl, this.sessionId, new sailing.BoatRef(this.boatId), this.shot, null, 27)
                .invokeSuspend(na.q_2.a);
        org.json.JSONObject answer = (org.json.JSONObject) sent.getSecond();
        if (((Integer) sent.getFirst()) == 200 && answer != null) {
            org.json.JSONObject cmd = answer.optJSONObject("cam_cmd");
            String id = cmd != null ? cmd.optString("id", null) : null;
            this.recordingState.setValue(id);
            if (this.callback != null) {
                this.callback.onSent(this.boatId, "video_stop".equals(this.shot.optString("shot")) ? null : id);
            }
            this.stateRef.setValue(null);
        } else {
            this.stateRef.setValue(answer != null ? answer.optString("error", "HTTP " + sent.getFirst()) : "HTTP " + sent.getFirst());
        }
        return na.q_2.a;
    }
}
