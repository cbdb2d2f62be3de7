package inbox;

/** The inbox dialog's mark-all-read button (variant 0). */
public final class InboxDialogLambda extends cb.j implements bb.e_2 {
    public final lb.a0_2 scope;
    public final android.content.Context context;
    public final int variant;

    public InboxDialogLambda(lb.a0_2 scope, int variant, android.content.Context context) {
        super(2);
        this.scope = scope;
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        android.content.Context ctx = this.context;
        app.ui2.CoachScreensKt.SmallTextButton("✓", l2.l_2.a, new bb.a_2() {
            @Override
            public Object b() {
                InboxRepository.markAllRead(ctx);
                return na.q_2.a;
            }
        }, composer, 0, 0);
        return na.q_2.a;
    }
}
