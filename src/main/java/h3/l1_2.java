package h3;

/**
 * An R8-merged suspend-lambda group of the app; the kind picks the body. Kind 29 flushes the
 * capture's writer (sends its queued events) on the calling dispatcher (the capture loop runs it
 * on IO); kind 18 is the coach's stop of a group session (which asks, AskOthers: for everyone or only mine); kind 19 is RecordAction's confirmed stop on the arm-test board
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
                // A coach's stop of a group session (first: session id, device id) asks first, with
                // the other boats of the session (AskOthers, from its StarterFacts): end it for
                // everyone or only mine (AppState's JoinRequest2, whose stopMine is the group stop,
                // second). Without a running sail the keep action (third) stops at once.
                na.i_2 ids = (na.i_2) first;
                app.race2.SailConfig running = app.race2.SailRecorder.session;
                app.race2.StarterFacts facts = (app.race2.StarterFacts) app.race2.SessionRegistry.sessions.get(ids.H);
                app.race2.ArmCoachScreen choice = running != null ? new app.race2.AskOthers(facts != null ? facts.others : 0)
                        : app.race2.CornerShape16.small;
                if (choice instanceof app.race2.AskOthers) {
                    app.race2.AppState.nullableState.j(new app.race2.JoinRequest2((String) ids.H, running.serverUrl,
                            (app.join2.StopGroupAction) second));
                } else {
                    ((kotlin.jvm.functions.Function0) third).invoke();
                }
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
