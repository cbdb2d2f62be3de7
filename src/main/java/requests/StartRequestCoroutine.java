package requests;

/** Starts filming the coach request the sailor just allowed. */
public final class StartRequestCoroutine extends ta.i_2 implements bb.e_2 {
    public final app.film.AskRequest request;
    public final int variant;
    public int label;

    public StartRequestCoroutine(app.film.AskRequest request, ra.d_2 continuation) {
        this(request, continuation, 0);
    }

    public StartRequestCoroutine(app.film.AskRequest request, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.request = request;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new StartRequestCoroutine(this.request, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((StartRequestCoroutine) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        app.film.RemoteClipController.startRequest(this.request);
        return na.q_2.a;
    }
}
