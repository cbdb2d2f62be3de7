package app.dialogs;

/** Delete button of the delete-session dialog: removes the run, closes the dialog and leaves the screen. */
public final class DeleteConfirmButton extends cb.j implements bb.e_2 {
    public final android.content.Context context;
    public final app.sessions.Session session;
    public final bb.a_2 onBack;
    public final z1.r0_2 dialogState;

    public DeleteConfirmButton(android.content.Context context, app.sessions.Session session, bb.a_2 onBack, z1.r0_2 dialogState) {
        super(2);
        this.context = context;
        this.session = session;
        this.onBack = onBack;
        this.dialogState = dialogState;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        android.content.Context ctx = this.context;
        app.sessions.Session s = this.session;
        bb.a_2 back = this.onBack;
        z1.r0_2 dialog = this.dialogState;
        app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.cap_hist_delete, composer), l2.l_2.a, new bb.a_2() {
            @Override
            public Object b() {
                app.capture4.RunStore.deleteRun(ctx, s.id);
                dialog.setValue(Boolean.FALSE);
                back.b();
                return na.q_2.a;
            }
        }, composer, 0, 0);
        return na.q_2.a;
    }
}
