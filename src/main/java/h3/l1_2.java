package h3;

/**
 * An R8-merged suspend-lambda group of the app; the kind picks the body. Kind 29 flushes the
 * capture's writer (sends its queued events) on the calling dispatcher (the capture loop runs it
 * on IO); kind 18 is the coach's stop of a group session; kind 19 is RecordAction's confirmed stop on the arm-test board
 * (with its BoatViewModel).
 */
public final class l1_2 extends ta.i_2 implements bb.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public final Object third;
    private int label;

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
                // first is the capture's writer: its queued events are sent in this coroutine.
                return ((app.storage.DbWriter) first).flush(this);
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
            case 19: {
                // The arm-test board's confirmed stop (RecordAction): the fleet is disarmed, then the
                // board reads its state again (StopSessionJob case 1).
                a.a_2.R(result);
                if (this.label == 0) {
                    this.label = 1;
                    Object stopped = new app.race2.StopSessionJob((app.race2.BoatViewModel) first, 1).run(this);
                    if (stopped == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return stopped;
                    }
                }
                return na.q_2.a;
            }
            default:
                throw new IllegalStateException("h3.l1_2 kind " + kind + " has no body here");
        }
    }
}
