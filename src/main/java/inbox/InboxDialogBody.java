package inbox;

/** Body of the inbox dialog: each message with its title and text, newest first, or "No messages". */
public final class InboxDialogBody extends cb.j implements bb.e_2 {
    public final app.push.InboxState snapshot;
    public final android.content.Context context;
    public final lb.a0_2 scope;
    public final bb.a_2 onDismiss;
    public final int variant;

    public InboxDialogBody(app.push.InboxState snapshot, android.content.Context context, lb.a0_2 scope, bb.a_2 onDismiss, int variant) {
        super(2);
        this.snapshot = snapshot;
        this.context = context;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.variant = variant;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        java.util.List items = this.snapshot.items;
        if (items.isEmpty()) {
            w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.inbox_empty, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return na.q_2.a;
        }
        for (Object o : items) {
            app.push.InboxItem item = (app.push.InboxItem) o;
            app.ui2.CoachScreensKt.LabeledValueRow(item.title, item.body, composer, 0);
        }
        return na.q_2.a;
    }
}
