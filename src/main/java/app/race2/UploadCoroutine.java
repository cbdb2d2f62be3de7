/*
 * Runs one of two suspendable network jobs against a RaceApiClient, chosen by mode. Mode 0 joins
 * the session whose id and code are read from stateFlow; any other mode fetches the active boat. j
 * is the entry point: it calls q to make a fresh instance carrying the same uri, stateFlow and
 * mode plus the given scope, then runs s on that copy. Throwables in either job are caught and
 * passed to AppHelpers.wrapException instead of propagating.
 */
package app.race2;

import app.core.AppHelpers;

// Two coroutine bodies share this class; mode picks which one runs.
public final class UploadCoroutine extends ta.i_2 implements bb.e_2 {
    public Object scope;
    public final int mode;
    public final String uri;
    public final z1.r0_2 stateFlow;

    public UploadCoroutine(String uri, z1.r0_2 stateFlow, ra.d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.uri = uri;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object j(Object o, Object o1) {
        int mode = this.mode;
        lb.a0_2 scope = (lb.a0_2) o;
        ra.d_2 continuation = (ra.d_2) o1;
        switch (mode) {
            case 0:
                {
                    // Mode 0 ignores what s returns and always yields na.q_2.a; other modes return
                    // the result of s.
                    UploadCoroutine coroutine = (UploadCoroutine) q(scope, continuation);
                    na.q_2 unit = na.q_2.a;
                    coroutine.s(unit);
                    return unit;
                }
            default:
                return ((UploadCoroutine) q(scope, continuation)).s(na.q_2.a);
        }
    }

    @Override
    public final ra.d_2 q(Object o, ra.d_2 continuation) {
        switch (mode) {
            case 0:
                {
                    z1.r0_2 state = stateFlow;
                    UploadCoroutine coroutine = new UploadCoroutine(uri, state, continuation, 0);
                    coroutine.scope = o;
                    return coroutine;
                }
            default:
                {
                    z1.r0_2 state = stateFlow;
                    UploadCoroutine coroutine = new UploadCoroutine(uri, state, continuation, 1);
                    coroutine.scope = o;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object s(Object $result) {
        int mode = this.mode;
        z1.z1_2 state = stateFlow;
        String url = this.uri;
        switch (mode) {
            case 0:
                {
                    AppHelpers.requireNoFailure($result);
                    try {
                        RaceApiClient client = new RaceApiClient(url);
                        // state.getValue() is read twice, so the id and code can come from
                        // different values if the flow changes in between.
                        client.join(((SessionSettings) state.getValue()).sessionId,
                                ((SessionSettings) state.getValue()).code);
                    } catch (Throwable it) {
                        AppHelpers.wrapException(it);
                    }
                    return na.q_2.a;
                }
            default:
                {
                    AppHelpers.requireNoFailure($result);
                    Object outcome;
                    try {
                        // Here uri is the argument to fetchActiveBoat, not the server address; the
                        // address comes from the current state value.
                        outcome = new RaceApiClient(kb.j.S0(((u3.u_2) state.getValue()).a.H).toString())
                                .fetchActiveBoat(url);
                    } catch (Throwable it) {
                        outcome = AppHelpers.wrapException(it);
                    }
                    // An outcome of type na.k_2 becomes null; any other outcome is returned
                    // unchanged.
                    return outcome instanceof na.k_2 ? null : outcome;
                }
        }
    }
}
