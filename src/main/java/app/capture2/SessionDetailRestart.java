package app.capture2;

/** Restart lambda of HistoryComposables.sessionDetail; tag 0 is the early-return path, 1 the normal one. */
public final class SessionDetailRestart extends cb.j implements bb.e_2 {
    public final app.sessions.Session session;
    public final boolean canDelete;
    public final bb.e_2 headerContent;
    public final bb.a_2 onBack;
    public final int changed;
    public final int tag;

    public SessionDetailRestart(app.sessions.Session session, boolean canDelete, bb.e_2 headerContent, bb.a_2 onBack, int changed, int tag) {
        super(2);
        this.session = session;
        this.canDelete = canDelete;
        this.headerContent = headerContent;
        this.onBack = onBack;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        HistoryComposables.sessionDetail(this.session, this.canDelete, this.headerContent, this.onBack, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
