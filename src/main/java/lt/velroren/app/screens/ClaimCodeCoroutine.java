/*
 * Runs one of two network calls in a continuation-driven body: kind 0 posts an entered code to the
 * claim endpoint, and kind 1 creates a test session. j builds a fresh copy through q, bound to the
 * given continuation, and runs that copy's s. q copies stringArg, state and kind, so the copy does
 * the same work. stringArg is the server address for kind 0 but the first createSession argument
 * for kind 1; state holds a String for kind 0 and a u3.u_2 for kind 1.
 */
package lt.velroren.app.screens;

import org.json.JSONObject;

import app.race2.RaceApiClient;

public final class ClaimCodeCoroutine extends ta.i_2 implements bb.e_2 {
    // 0: claim the entered code, 1: create a test session
    public final int kind;
    public final String stringArg;
    public final z1.r0_2 state;

    public ClaimCodeCoroutine(String stringArg, z1.r0_2 state, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.stringArg = stringArg;
        this.state = state;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int kind = this.kind;
        lb.a0_2 scope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (kind) {
            case 0:
                return ((ClaimCodeCoroutine) q(scope, continuation)).s(na.q_2.a);
            default:
                return ((ClaimCodeCoroutine) q(scope, continuation)).s(na.q_2.a);
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.kind) {
            case 0:
                return new ClaimCodeCoroutine(this.stringArg, this.state, continuation, 0);
            default:
                return new ClaimCodeCoroutine(this.stringArg, this.state, continuation, 1);
        }
    }

    @Override
    public final Object s(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        a.a_2.R(result);
                        RaceApiClient client = new RaceApiClient(this.stringArg);
                        // The request body starts from the deviceInfoJson fields and then adds the
                        // code under the key code. JSONObject.put replaces any code key already
                        // present.
                        String code = kb.j.S0((String) this.state.getValue()).toString();
                        JSONObject body = RaceApiClient.deviceInfoJson();
                        body.put("code", code);
                        return RaceApiClient.checkResponse(client.postWithPow("/v1/auth/claim", body));
                    }
                default:
                    {
                        a.a_2.R(result);
                        String base = kb.j.S0(((u3.u_2) this.state.getValue()).a.H).toString();
                        // An empty base falls back to the fixed default address. For example, a
                        // value that S0 and toString turn into "" has length 0, so the default is
                        // used.
                        String url = base.length() == 0 ? "https://api.service.example" : base;
                        return new RaceApiClient(url).createSession(this.stringArg, "mesh_test", "code", null, null,
                                null, null, null, null);
                    }
            }
        } catch (Throwable thrown) {
            // JSONException from body.put is a checked exception, so every throwable is rethrown
            // through sneakyThrow instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
