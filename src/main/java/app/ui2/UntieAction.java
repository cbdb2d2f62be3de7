package app.ui2;

import android.content.Context;

/**
 * The untie button of a paired run: unties the boat from the session on the server (DELETE
 * /v1/sessions/{session}/boats/{boat}/pair at serverUrl, on the IO dispatcher). savingState is
 * true while the request runs; savedState then tells whether the server answered. keptState,
 * running and context are carried for the run screen; kind is the R8 group number.
 */
public final class UntieAction extends cb.j implements bb.a_2 {
    public final String sessionId;
    public final String boatId;
    public final z1.r0_2 keptState;
    public final z1.r0_2 savedState;
    public final lb.a0_2 scope;
    public final z1.r0_2 running;
    public final z1.r0_2 savingState;
    public final Context context;
    public final String serverUrl;
    public final int kind;

    public UntieAction(String sessionId, String boatId, z1.r0_2 keptState, z1.r0_2 savedState, lb.a0_2 scope, z1.r0_2 running,
            z1.r0_2 savingState, Context context, String serverUrl, int kind) {
        super(0);
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.keptState = keptState;
        this.savedState = savedState;
        this.scope = scope;
        this.running = running;
        this.savingState = savingState;
        this.context = context;
        this.serverUrl = serverUrl;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.savingState.setValue(Boolean.TRUE);
        lb.d0_2.r(this.scope, lb.l0_2.b, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
            org.json.JSONObject answer = new app.race2.RaceApiClient(this.serverUrl)
                    .requestPath("DELETE", "/v1/sessions/" + this.sessionId + "/boats/" + this.boatId + "/pair", null);
            this.savedState.setValue(Boolean.valueOf(answer != null));
            this.savingState.setValue(Boolean.FALSE);
            return na.q_2.a;
        }, 3);
        return na.q_2.a;
    }
}
