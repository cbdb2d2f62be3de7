package coachui;

/** Restart lambda of AppHelpers.previewGrid. */
public final class PreviewGridRestart extends cb.j implements bb.e_2 {
    public final java.util.List sources;
    public final l2.o_2 modifier;
    public final int changed;
    public final int tag;

    public PreviewGridRestart(java.util.List sources, l2.o_2 modifier, int changed, int tag) {
        super(2);
        this.sources = sources;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.recording.AppHelpers.previewGrid(this.sources, this.modifier, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
