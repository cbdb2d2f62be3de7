package hud;

/** Polls the session boats every 5 s while the screen is shown: GET /v1/sessions/{sid}/boats into boats (BoatStatus list) and the server clock. */
public final class BoatPollEffect extends ta.i_2 implements bb.e_2 {
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final String serverUrl;
    public final String sessionId;
    public final z1.r0_2 boats;
    public final z1.w0_2 clock;
    public final int variant;
    public int label;

    public BoatPollEffect(androidx.lifecycle.Lifecycle lifecycle, String serverUrl, String sessionId, z1.r0_2 boats, z1.w0_2 clock, ra.d_2 continuation) {
        this(lifecycle, serverUrl, sessionId, boats, clock, continuation, 0);
    }

    public BoatPollEffect(androidx.lifecycle.Lifecycle lifecycle, String serverUrl, String sessionId, z1.r0_2 boats, z1.w0_2 clock, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.lifecycle = lifecycle;
        this.serverUrl = serverUrl;
        this.sessionId = sessionId;
        this.boats = boats;
        this.clock = clock;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new BoatPollEffect(this.lifecycle, this.serverUrl, this.sessionId, this.boats, this.clock, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((BoatPollEffect) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        if (this.label != 0) {
            a.a_2.R(result);
        }
        this.label = 1;
        while (true) {
            try {
                app.race2.RaceApiClient api = new app.race2.RaceApiClient(this.serverUrl);
                org.json.JSONObject answer = api.getJsonAuthed("/v1/sessions/" + this.sessionId + "/boats", app.race2.AppUtils.httpClient());
                if (answer != null) {
                    long now = answer.optLong("server_now_ms", System.currentTimeMillis());
                    org.json.JSONArray list = answer.optJSONArray("boats");
                    java.util.ArrayList out = new java.util.ArrayList();
                    for (int i = 0; list != null && i < list.length(); i++) {
                        org.json.JSONObject b = list.getJSONObject(i);
                        // Its phone's last state report (recording, paused ..) and when it came, as listBoats reads them.
                        Long seen = !b.isNull("phone_state_at") ? Long.valueOf(java.time.OffsetDateTime.parse(b.getString("phone_state_at")).toInstant().toEpochMilli()) : null;
                        out.add(new tack.BoatStatus(b.optString("boat_id", b.optString("id")), b.optString("display_name", null),
                                b.optString("kind", ""), b.optString("phone_state", ""), seen, b.optJSONObject("recording"), b.optJSONObject("film")));
                    }
                    this.boats.setValue(out);
                    this.clock.setValue(Long.valueOf(now));
                }
            } catch (Exception e) {
                app.race2.AppLog.debug("film", "boats poll failed: " + e.getMessage());
            }
            Object r = lb.d0_2.g(5000L, this);
            if (r == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return r;
            }
        }
    }
}
