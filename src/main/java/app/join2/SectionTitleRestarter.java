package app.join2;

/** Restart lambda of JoinComposables2.SectionTitle. */
public final class SectionTitleRestarter extends cb.j implements bb.e_2 {
    public final String title;
    public final h2.b_2 details;
    public final int changed;

    public SectionTitleRestarter(String title, h2.b_2 details, int changed) {
        super(2);
        this.title = title;
        this.details = details;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        JoinComposables2.SectionTitle(this.title, this.details, (z1.n_2) obj, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
