package app.precise;

/** Loads the precise (corrected) track of a recorded session when there is one: GET /v1/boats/{bid}/corrected; the points go to preciseState (empty list when none). */
public final class PreciseTrackLoader extends ta.i_2 implements bb.e_2 {
    public final java.util.List fusedFixes;
    public final app.sessions.Session session;
    public final String serverUrl;
    public final z1.r0_2 preciseState;
    public final int variant;

    public PreciseTrackLoader(java.util.List fusedFixes, app.sessions.Session session, String serverUrl, z1.r0_2 preciseState, ra.d_2 continuation) {
        this(fusedFixes, session, serverUrl, preciseState, continuation, 0);
    }

    public PreciseTrackLoader(java.util.List fusedFixes, app.sessions.Session session, String serverUrl, z1.r0_2 preciseState, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.fusedFixes = fusedFixes;
        this.session = session;
        this.serverUrl = serverUrl;
        this.preciseState = preciseState;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new PreciseTrackLoader(this.fusedFixes, this.session, this.serverUrl, this.preciseState, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PreciseTrackLoader) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        java.util.ArrayList points = new java.util.ArrayList();
        try {
            app.race2.RaceApiClient api = new app.race2.RaceApiClient(this.serverUrl);
            org.json.JSONObject answer = api.getJsonAuthed("/v1/boats/" + this.session.id + "/corrected", app.race2.AppUtils.httpClient());
            org.json.JSONArray list = answer != null ? answer.optJSONArray("points") : null;
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    org.json.JSONObject p = list.getJSONObject(i);
                    points.add(new double[]{p.optDouble("lat"), p.optDouble("lon"), p.optDouble("t_ms")});
                }
            }
        } catch (Exception e) {
            app.race2.AppLog.debug("capture", "no precise track: " + e.getMessage());
        }
        this.preciseState.setValue(points);
        return na.q_2.a;
    }
}
