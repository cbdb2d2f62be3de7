package h3;

/**
 * An R8-merged suspend-lambda group of the app; the kind picks the body. Kind 29 flushes the
 * capture's writer on the calling dispatcher (the capture loop runs it on IO); kind 18 is the
 * coach's stop of a group session. Kind 19 (RecordAction's confirmed stop-and-save, with the
 * BoatViewModel) is created but not written yet.
 */
public final class l1_2 extends ta.i_2 implements bb.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public final Object third;

    /** The one-value form (RecordAction's stop-and-save, kind 19). */
    public l1_2(Object first, ra.d_2 completion, int kind) {
        this(first, null, null, completion, kind);
    }

    public l1_2(Object first, Object second, ra.d_2 completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public l1_2(Object first, Object second, Object third, ra.d_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public ra.d_2 q(Object value, ra.d_2 completion) {
        return new l1_2(first, second, third, completion, kind);
    }

    @Override
    public Object j(Object scope, Object continuation) {
        return ((l1_2) q(scope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public Object s(Object result) {
        switch (kind) {
            case 29:
                // first is the writer; second (the service) is not read by this body.
                try {
                    ((java.io.Flushable) first).flush();
                } catch (java.io.IOException e) {
                    // A failed flush fails the coroutine, as the suspending body would.
                    throw new java.io.UncheckedIOException(e);
                }
                return na.q_2.a;
            case 18: {
                // A coach stops the group session on the server (first: session id, device id),
                // then runs the keep action (third), which stops the recording on this device and
                // finishes the group stop (second).
                na.i_2 ids = (na.i_2) first;
                app.race2.SailConfig running = app.race2.SailRecorder.session;
                if (running != null) {
                    new app.race2.RaceApiClient(running.serverUrl).stopSession((String) ids.H);
                }
                ((kotlin.jvm.functions.Function0) third).invoke();
                return na.q_2.a;
            }
            default:
                throw new IllegalStateException("h3.l1_2 kind " + kind + " has no body here");
        }
    }
}
