package app.capture2;

/**
 * Restart lambdas of two capture dashboard rows: re-run showLabeledSwitchRow (title, summary,
 * checked, onCheckedChange) or showActionButton (onClick, title, tag, highlighted) with the
 * caller's change flags.
 */
public final class BoatTaskLambda extends cb.j implements bb.e_2 {
    public final int kind;
    public final int changed;
    public final String title;
    public final String second;
    public final boolean flag;
    public final Object action;

    public BoatTaskLambda(String title, String summary, boolean checked, bb.c_2 onCheckedChange, int changed) {
        super(2);
        this.kind = 0;
        this.title = title;
        this.second = summary;
        this.flag = checked;
        this.action = onCheckedChange;
        this.changed = changed;
    }

    public BoatTaskLambda(int changed, bb.a_2 onClick, String title, String tag, boolean highlighted) {
        super(2);
        this.kind = 1;
        this.title = title;
        this.second = tag;
        this.flag = highlighted;
        this.action = onClick;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object ignored) {
        z1.n_2 composer = (z1.n_2) composerArg;
        if (this.kind == 0) {
            CaptureDashboardKt.showLabeledSwitchRow(this.title, this.second, this.flag, (bb.c_2) this.action, composer, z1.o_2.U(this.changed | 1));
        } else {
            CaptureDashboardKt.showActionButton(z1.o_2.U(this.changed | 1), (bb.a_2) this.action, this.title, this.second, composer, this.flag);
        }
        return na.q_2.a;
    }
}
