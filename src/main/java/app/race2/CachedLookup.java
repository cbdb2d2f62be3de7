/*
 * Runs one of two lookups against the race server for a RunMarker, chosen by classId: body 0
 * returns the boat's EndRun from the session settings when it comes after the run start, and body
 * 1 returns whether the session status counts as active. j goes through q, which builds a new
 * CachedLookup with the same request, URL and classId and stores the scope argument, then runs s
 * on that copy.
 */
package app.race2;

public final class CachedLookup extends ta.i_2 implements bb.e_2 {
    public final String $serverUrl;
    public final RunMarker $request;
    public Object scope;
    /**
     * 0 selects the end-run lookup; any other value selects the status lookup.
     */
    public final int classId;

    public CachedLookup(RunMarker request, String serverUrl, ra.d_2 completion, int outer) {
        super(2, completion);
        this.classId = outer;
        this.$request = request;
        this.$serverUrl = serverUrl;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: return ((CachedLookup) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
            default: return ((CachedLookup) q((lb.a0_2) obj, (ra.d_2) obj2)).s(na.q_2.a);
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.classId) {
            case 0: {
                CachedLookup cachedLookup = new CachedLookup(this.$request, this.$serverUrl, continuation, 0);
                cachedLookup.scope = obj;
                return cachedLookup;
            }
            default: {
                CachedLookup cachedLookup = new CachedLookup(this.$request, this.$serverUrl, continuation, 1);
                cachedLookup.scope = obj;
                return cachedLookup;
            }
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.classId) {
            case 0: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                lb.a0_2 coroutineScope = (lb.a0_2) this.scope;
                Object obj2;
                try {
                    // The request's own serverUrl is used unless kb.j.w0 is true for it, in which
                    // case the constructor's URL is used; the chosen string passes through kb.j.S0
                    // before the client is built. Anything thrown while building the client or
                    // fetching is caught here.
                    RaceApiClient client = new RaceApiClient(kb.j.S0(!kb.j.w0(this.$request.serverUrl) ? this.$request.serverUrl : this.$serverUrl).toString());
                    RunMarker marker = this.$request;
                    obj2 = client.fetchSettings(marker.sessionId);
                } catch (Throwable e) {
                    obj2 = a.a_2.o(e);
                }
                // A result of type na.k_2 counts as no settings, and so does a missing entry for
                // the boat below; both end in null.
                SessionSettings settings = (SessionSettings) (obj2 instanceof na.k_2 ? null : obj2);
                if (settings != null) {
                    EndRun result = (EndRun) settings.endRuns.get(this.$request.boatId);
                    if (result != null) {
                        RunMarker marker2 = this.$request;
                        long serverNow = settings.serverNowMs;
                        // skew maps the local start time onto the server clock. With serverNowMs
                        // 1,000,500 and a local clock of 1,000,000, skew is 500, so a run started
                        // at 2,000 matches only an end run after 2,500. A serverNowMs of zero or
                        // less leaves skew at 0, and a startMs of zero or less gives null.
                        long skew = serverNow - System.currentTimeMillis();
                        if (serverNow <= 0) skew = 0L;
                        return (marker2.startMs > 0 && result.atMs > marker2.startMs + skew) ? result : null;
                    }
                }
                return null;
            }
            default: {
                sa.CoroutineSingletons suspended2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                lb.a0_2 coroutineScope2 = (lb.a0_2) this.scope;
                ActiveRunStore instance = ActiveRunStore.instance;
                Object obj3;
                try {
                    RaceApiClient client = new RaceApiClient(kb.j.S0(!kb.j.w0(this.$request.serverUrl) ? this.$request.serverUrl : this.$serverUrl).toString());
                    RunMarker marker = this.$request;
                    obj3 = client.sessionStatus(marker.sessionId);
                } catch (Throwable e) {
                    obj3 = a.a_2.o(e);
                }
                // A failed status call, or a result of type na.k_2, passes null to isActiveStatus.
                return Boolean.valueOf(ActiveRunStore.isActiveStatus((String) (obj3 instanceof na.k_2 ? null : obj3)));
            }
        }
    }
}
