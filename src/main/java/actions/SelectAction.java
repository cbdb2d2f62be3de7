package actions;

/** Picks one of the two capture sources: variant 2 the first (0), 3 the second (1). */
public final class SelectAction extends cb.j implements bb.a_2 {
    public final int variant;
    public final bb.c_2 onSelect;

    public SelectAction(int variant, bb.c_2 onSelect) {
        super(0);
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override
    public final Object b() {
        this.onSelect.l(Integer.valueOf(this.variant == 2 ? 0 : 1));
        return na.q_2.a;
    }
}
