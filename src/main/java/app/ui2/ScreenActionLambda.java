/*
 * Replays UploadUtils.showScreen with a captured Report and action, taking the composer from the
 * first argument of j. The constructor stores its last argument as kind and never reads the third.
 * Every kind stores the same fields and takes the same path.
 */
package app.ui2;

import app.race2.Report;

public final class ScreenActionLambda extends cb.j implements bb.e_2 {
    public final int kind;
    public final Report screenData;
    public final cb.j onAction;

    public ScreenActionLambda(Report report, bb.a_2 onClick, int unused, int type) {
        super(2);
        this.kind = type;
        switch (kind) {
            case 1:
                this.screenData = report;
                this.onAction = (cb.j) onClick;
                break;
            default:
                this.screenData = report;
                this.onAction = (cb.j) onClick;
                break;
        }
    }

    @Override
    public final Object j(Object var1, Object var2) {
        z1.n_2 composer = (z1.n_2)var1;
        ((Number)var2).intValue();
        switch (kind) {
        case 0: {
            // The changed value comes from the constant 9, not from a captured flags field, so
            // every call passes the same value.
            int changed = z1.o_2.U(9);
            UploadUtils.showScreen(this.screenData, (bb.a_2)this.onAction, composer, changed);
            return na.q_2.a;
        }
        default: {
            int changed = z1.o_2.U(9);
            UploadUtils.showScreen(this.screenData, (bb.a_2)this.onAction, composer, changed);
            return na.q_2.a;
        }
        }
    }
}
