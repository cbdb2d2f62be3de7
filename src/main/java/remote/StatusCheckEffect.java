package remote;

/** The record card's check (for a signed-in account): may this phone record in the session (NetworkRequestCoroutine 9, GET /v1/sessions/{sid}/access's can_rec): CheckResult YES, NO, or FAILED without an answer. */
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
        // Signed out, the card says so and asks nothing.
        if (((app.race2.AccountState) this.sessionState.getValue()).isSignedIn()) {
            Boolean canRecord = (Boolean) new app.ui2.NetworkRequestCoroutine(this.serverUrl, this.sessionId, null, 9).invokeSuspend(na.q_2.a);
            this.checkState.setValue(canRecord == null ? app.film.CheckResult.FAILED
                    : canRecord ? app.film.CheckResult.YES : app.film.CheckResult.NO);
        }
        return na.q_2.a;
    }
}
