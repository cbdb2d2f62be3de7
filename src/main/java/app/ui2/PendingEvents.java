package app.ui2;

public abstract class PendingEvents {
    public static final ob.q0_2 eventFlow = ob.g0_2.b(null);
    /**
     * This is the same object as eventFlow, and both start at null.
     */
    public static final ob.q0_2 eventFlowRef = eventFlow;
    public static final collections.Deque eventQueue = new collections.Deque();

    /** Publishes the next queued event, or null when the queue is empty. */
    public static void emitNextEvent() {
        Object next;
        collections.Deque queue = eventQueue;
        if (queue.isEmpty()) {
            next = null;
        } else {
            next = queue.removeFirst();
        }
        // Each call consumes at most one queued event.
        eventFlow.j(next);
    }

    /**
     * The pending permission prompt (eventFlow), when there is one: what it is for (FleetWaitTask 0), why
     * (FleetWaitTask 1) and Allow, which runs its request; Allow or a dismiss shows the next one.
     */
    public static void Prompt(z1.n_2 composer) {
        final KindBinding binding = (KindBinding) z1.o_2.x(eventFlow, composer).getValue();
        if (binding == null) {
            return;
        }
        final kotlin.jvm.functions.Function0<Object> next = () -> {
            emitNextEvent();
            return na.q_2.a;
        };
        final kotlin.jvm.functions.Function0<Object> allow = () -> {
            binding.target.b();
            return next.invoke();
        };
        final kotlin.jvm.functions.Function2<Object, Object, Object> allowButton = (c, changed) -> {
            app.join2.ComposableLambdas.textButton(app.survey2.SurveyUi.getStringRes(coach.tack.app.R.string.rf_consent_allow, (z1.n_2) c), null, allow, (z1.n_2) c);
            return na.q_2.a;
        };
        w1.w_2.a(next, h2.g_2.b(composer, -1552000014, allowButton), null, null, null, h2.g_2.b(composer, -1552000015, new FleetWaitTask(binding, 0)),
                h2.g_2.b(composer, -1552000016, new FleetWaitTask(binding, 1)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
    }
}
