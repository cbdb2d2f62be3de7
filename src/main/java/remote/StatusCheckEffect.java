package remote;

/** Checks that the coach session can be reached for filming: GET /v1/sessions/{sid}/status sets checkState SignInState.OK, NEED_SIGN_IN (401/403) or NO_CONNECTION. */
public final class StatusCheckEffect extends ta.i_2 implements bb.e_2 {
    public final z1.r0_2 sessionState;
    public final z1.r0_2 checkState;
    public final String serverUrl;
    public final String sessionId;
    public final int variant;

    public StatusCheckEffect(z1.r0_2 sessionState, z1.r0_2 checkState, String serverUrl, String sessionId, ra.d_2 continuation) {
        this(sessionState, checkState, serverUrl, sessionId, continuation, 0);
    }

    public StatusCheckEffect(z1.r0_2 sessionState, z1.r0_2 checkState, String serverUrl, String sessionId, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.sessionState = sessionState;
        this.checkState = checkState;
        this.serverUrl = serverUrl;
        this.sessionId = sessionId;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new StatusCheckEffect(this.sessionState, this.checkState, this.serverUrl, this.sessionId, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((StatusCheckEffect) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        try {
            app.race2.RaceApiClient api = new app.race2.RaceApiClient(this.serverUrl);
            org.json.JSONObject answer = api.getJsonAuthed("/v1/sessions/" + this.sessionId + "/status", app.race2.AppUtils.httpClient());
            this.checkState.setValue(answer != null ? app.race2.SignInState.OK : CheckState.NO_CONNECTION);
        } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            this.checkState.setValue(message.contains("401") || message.contains("403") ? app.race2.SignInState.NEED_SIGN_IN : CheckState.NO_CONNECTION);
        }
        return na.q_2.a;
    }
}
