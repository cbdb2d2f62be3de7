package actions;

/**
 * Opens the recordings from the capture screen through its onSelect (StateUpdateLambda 16 or 18, which take a
 * Boolean): variant 2 with all sails (false), 3 with the science runs (true).
 */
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
        this.onSelect.l(Boolean.valueOf(this.variant == 3));
        return na.q_2.a;
    }
}
