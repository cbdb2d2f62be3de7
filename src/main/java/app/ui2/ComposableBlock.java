/*
 * Two-argument composable body that draws UploadUtils.SessionActionCard for the captured
 * SessionStarted header and SessionActionTask model. invoke casts its first argument to the
 * composer, unboxes and discards the second, and always passes z1.o_2.U(385) as the card's flag
 * argument.
 */
package app.ui2;

import app.join2.SessionActionTask;
import app.race2.SessionStarted;

public final class ComposableBlock extends cb.j implements bb.e_2 {
    public final int kind;
    public final SessionStarted header;
    public final SessionActionTask model;

    /**
     * The third argument is never stored. super(2) matches the two parameters of invoke.
     */
    public ComposableBlock(SessionStarted sessionStarted, SessionActionTask sessionActionTask, int ignored, int kind) {
        super(2);
        this.kind = kind;
        this.header = sessionStarted;
        this.model = sessionActionTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentKind = this.kind;
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        switch (currentKind) {
            case 0:
                int changed = z1.o_2.U(385);
                UploadUtils.SessionActionCard(this.header, this.model, composer, changed);
                return na.q_2.a;
            default:
                int changed2 = z1.o_2.U(385);
                UploadUtils.SessionActionCard(this.header, this.model, composer, changed2);
                return na.q_2.a;
        }
    }
}
