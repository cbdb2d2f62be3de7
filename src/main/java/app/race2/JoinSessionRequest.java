/*
 * Sends a POST whose body is the given JSON to a URL built from a base and a path, adding an
 * X-Join-Token header when a token is given. It returns the response status code, or null when
 * building, sending, reading or closing fails.
 */
package app.race2;

/**
 * Posts a JSON body to a join endpoint; yields the HTTP status code, or null when the request fails.
 */
public final class JoinSessionRequest extends cb.g_2 implements bb.Function4 {
    public JoinSessionRequest(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }

    @Override
    public final Object o(final Object baseUrl, final Object path, final Object joinToken, final Object json) {
        final String p0 = (String) baseUrl;
        final String p1 = (String) path;
        final String p2 = (String) joinToken;
        final String p3 = (String) json;
        cb.i_2.f("p0", p0);
        cb.i_2.f("p1", p1);
        cb.i_2.f("p2", p2);
        cb.i_2.f("p3", p3);
        final BackfillQueue backfillQueue = (BackfillQueue) this.L;
        final BackfillQueue instance = BackfillQueue.INSTANCE;
        final kc.Response execute;
        try {
            final a0.o_2 url = new a0.o_2(6);
            url.L(kb.j.U0(p0, '/') + p1);
            url.B("POST", c0.t_2.u(p3, BackfillQueue.jsonMediaType));
            // An empty token sends no X-Join-Token header at all.
            if (p2.length() > 0) {
                url.A("X-Join-Token", p2);
            }
            final kc.Request build = url.n();
            // Any exception while building or sending the request ends in null rather than
            // propagating to the caller.
            execute = BackfillQueue.client.b(build).f();
        } catch (Exception e) {
            return null;
        }
        final Integer code;
        try {
            code = execute.Q;
        } catch (Throwable t) {
            try {
                z.c_2.h(execute, t);
                throw t;
            } catch (Exception e) {
                return null;
            }
        }
        try {
            // The response is closed before the code is returned. A failing close makes the result
            // null even though the code was already read.
            execute.close();
            return code;
        } catch (Exception e) {
            return null;
        }
    }
}
