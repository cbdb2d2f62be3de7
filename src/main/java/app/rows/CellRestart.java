package app.rows;

/** Restart lambda of HistoryComposables.conditionCell. */
public final class CellRestart extends cb.j implements bb.e_2 {
    public final int changed;
    public final int tag;
    public final String label;
    public final String value;

    public CellRestart(int changed, int tag, String label, String value) {
        super(2);
        this.changed = changed;
        this.tag = tag;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.capture2.HistoryComposables.conditionCell(this.label, this.value, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
