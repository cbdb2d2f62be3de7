package app.race2;

/**
 * Restart lambda of IssueBannersKt.sessionIssues: recomposes it with the same sail, showRace and
 * defaults. The kind tells the two places that set it apart; both run the same call.
 */
public final class SessionIssuesRecompose extends cb.j implements bb.e_2 {
    public final SailSnapshot sail;
    public final boolean showRace;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SessionIssuesRecompose(SailSnapshot sail, boolean showRace, int changed, int defaults, int kind) {
        super(2);
        this.sail = sail;
        this.showRace = showRace;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        IssueBannersKt.sessionIssues(this.sail, this.showRace, (z1.n_2) composer, z1.o_2.U(this.changed | 1), this.defaults);
        return na.q_2.a;
    }
}
