package app.ui2;

import java.util.List;

/**
 * Text of the crew dialog: the full crew list. A session without a server id is a mesh-only one.
 */
public final class CrewDialogContent extends cb.j implements bb.e_2 {
    public final List rows;
    public final String sessionId;
    public final int kind;

    public CrewDialogContent(List rows, String sessionId, int kind, byte unused) {
        super(2);
        this.rows = rows;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        boolean meshOnly = this.sessionId == null || this.sessionId.trim().isEmpty();
        CoachScreensKt.CrewList(this.rows, meshOnly, null, composer, 0, 4);
        return na.q_2.a;
    }
}
