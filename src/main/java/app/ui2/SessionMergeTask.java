/*
 * Two suspendable tasks against the race API, chosen by label: 0 asks which session the given one
 * was merged into, and 1 asks the server to undo a merge. j builds a fresh copy through q, with
 * the same label, base URL, session id and hints, and then runs that copy's s step. Label 0 turns
 * every request or close failure into null instead of an error.
 */
package app.ui2;

import org.json.JSONObject;

import app.race2.ApiParsers;
import app.race2.Hints;
import app.race2.MergedInto;
import app.race2.RaceApiClient;

public final class SessionMergeTask extends ta.i_2 implements bb.e_2 {
    public final int label;
    public final String baseUrl;
    public final String sessionId;
    public final Hints token;

    public SessionMergeTask(String str, String str2, Hints hints, ra.d_2 continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.baseUrl = str;
        this.sessionId = str2;
        this.token = hints;
    }

    /**
     * Both labels do the same thing: make a copy through q and run its s step with na.q_2.a; the
     * receiving instance itself is not run.
     */
    @Override // bb.e_2
    public final Object j(Object obj, Object obj2) {
        lb.a0_2 scope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (this.label) {
            case 0:
                return ((SessionMergeTask) q(scope, continuation)).s(na.q_2.a);
            default:
                return ((SessionMergeTask) q(scope, continuation)).s(na.q_2.a);
        }
    }

    @Override // ta.i_2
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.label) {
            case 0:
                return new SessionMergeTask(this.baseUrl, this.sessionId, this.token, continuation, 0);
            default:
                return new SessionMergeTask(this.baseUrl, this.sessionId, this.token, continuation, 1);
        }
    }

    @Override // ta.i_2
    public final Object s(Object obj) {
        switch (this.label) {
            case 0:
                a.a_2.R(obj);
                // With base host, session 42 and no token the path is
                // host/v1/sessions/42/merged-into; the query comes from token.queryString(false),
                // empty when the token or that result is null.
                String str = kb.j.S0(this.baseUrl).toString();
                RaceApiClient raceApiClient = new RaceApiClient(str);
                String str2 = this.sessionId;
                cb.i_2.f("sessionId", str2);
                kc.Response response;
                try {
                    a0.o_2 builder = new a0.o_2(6);
                    String query;
                    if (this.token == null || (query = this.token.queryString(false)) == null) {
                        query = "";
                    }
                    builder.L(str + "/v1/sessions/" + str2 + "/merged-into" + query);
                    raceApiClient.addSessionHeaders(builder, str2);
                    builder.w();
                    kc.Request request = builder.n();
                    response = ((kc.s_2) raceApiClient.lazyHttpClient.getValue()).b(request).f();
                } catch (Exception e) {
                    return null;
                }
                MergedInto mergedInto;
                try {
                    kc.ResponseBody body = response.V;
                    String json = body != null ? body.j() : "";
                    // The body is parsed only when response.e() is true; otherwise the result is
                    // null and the body text goes unused.
                    mergedInto = !response.e() ? null : ApiParsers.parseMergedInto(new JSONObject(json));
                } catch (Throwable t) {
                    try {
                        z.c_2.h(response, t);
                        throw t;
                    } catch (Exception e) {
                        return null;
                    }
                }
                // A failure on close also gives null, even when parsing succeeded.
                try {
                    response.close();
                } catch (Exception e) {
                    return null;
                }
                return mergedInto;
            default:
                a.a_2.R(obj);
                // Label 1 builds a client from the same form of base URL and returns whatever
                // unmergeSession gives for this session and token.
                return new RaceApiClient(kb.j.S0(this.baseUrl).toString()).unmergeSession(this.sessionId, this.token);
        }
    }
}
