package remote;

/** Record button of one boat: asks it to film for the set minutes (PATCH cam_cmd on the session boat), or stops its clip while it films. */
public final class RecordClick extends cb.j implements bb.a_2 {
    public final state.RecState recState;
    public final tack.BoatStatus boat;
    public final int minutes;
    public final android.content.SharedPreferences prefs;
    public final lb.a0_2 scope;
    public final z1.r0_2 message;
    public final android.content.Context context;
    public final String failedText;
    public final String serverUrl;
    public final String sessionId;
    public final pending.PendingRequests pending;
    public final z1.r0_2 boats;

    public RecordClick(state.RecState recState, tack.BoatStatus boat, int minutes, android.content.SharedPreferences prefs, lb.a0_2 scope, z1.r0_2 message, android.content.Context context, String failedText, String serverUrl, String sessionId, pending.PendingRequests pending, z1.r0_2 boats) {
        super(0);
        this.recState = recState;
        this.boat = boat;
        this.minutes = minutes;
        this.prefs = prefs;
        this.scope = scope;
        this.message = message;
        this.context = context;
        this.failedText = failedText;
        this.serverUrl = serverUrl;
        this.sessionId = sessionId;
        this.pending = pending;
        this.boats = boats;
    }

    @Override
    public final Object b() {
        final boolean filming = this.recState instanceof app.film.Filming;
        final String boatId = this.boat.id;
        final org.json.JSONObject cmd = new org.json.JSONObject();
        try {
            if (filming) {
                cmd.put("shot", "stop");
            } else {
                cmd.put("shot", "video").put("dur_s", this.minutes * 60);
            }
        } catch (org.json.JSONException e) {
            return na.q_2.a;
        }
        final String url = this.serverUrl;
        final String sid = this.sessionId;
        final pending.PendingRequests waiting = this.pending;
        final z1.r0_2 msg = this.message;
        final String failed = this.failedText;
        new Thread(() -> {
            try {
                org.json.JSONObject answer = new app.race2.RaceApiClient(url).patchJson("/v1/sessions/" + sid + "/boats/" + boatId,
                        new org.json.JSONObject().put("cam_cmd", cmd), true);
                org.json.JSONObject sent = answer.optJSONObject("cam_cmd");
                if (!filming && sent != null) {
                    waiting.put(boatId, sent.optString("id"), System.currentTimeMillis());
                } else {
                    waiting.remove(boatId);
                }
            } catch (Exception e) {
                app.race2.AppLog.error("film", "record request failed", e);
                msg.setValue(failed);
            }
        }, "rec-click").start();
        return na.q_2.a;
    }
}
