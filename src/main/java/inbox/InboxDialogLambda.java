package inbox;

/** Two pieces of the inbox dialog: the mark-all-read button (variant 0) and the restart of AppHelpers.inboxDialog (variant 1). */
public final class InboxDialogLambda extends cb.j implements bb.e_2 {
    public final lb.a0_2 scope;
    public final android.content.Context context;
    public final app.push.InboxState snapshot;
    public final bb.a_2 onDismiss;
    public final int changed;
    public final int variant;

    public InboxDialogLambda(lb.a0_2 scope, int variant, android.content.Context context) {
        super(2);
        this.scope = scope;
        this.context = context;
        this.snapshot = null;
        this.onDismiss = null;
        this.changed = 0;
        this.variant = variant;
    }

    public InboxDialogLambda(app.push.InboxState snapshot, bb.a_2 onDismiss, int changed, int variant) {
        super(2);
        this.scope = null;
        this.context = null;
        this.snapshot = snapshot;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if (this.variant == 1) {
            app.recording.AppHelpers.inboxDialog(this.snapshot, this.onDismiss, composer, z1.o_2.U(this.changed | 1));
            return na.q_2.a;
        }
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
