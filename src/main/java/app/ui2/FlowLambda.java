/*
 * Stores a title and a callback, and when j runs, passes them to AuthTokenStore.FlowContent along
 * with l2.l_2.a and the first argument cast to z1.n_2. The variant is kept, but the stored fields
 * and the call are the same for any variant value.
 */
package app.ui2;

public final class FlowLambda extends cb.j implements bb.e_2 {

    public final int variant;
    public final String title;
    public final bb.c_2 callback;
    public final int changed;

    public FlowLambda(String title, bb.c_2 callback, int changed, int variant) {
        super(2);
        this.variant = variant;
        // Every branch, including default, assigns the same three fields, so any int is an
        // accepted variant.
        switch (variant) {
            case 1:
                this.title = title;
                this.callback = callback;
                this.changed = changed;
                break;
            case 2:
                this.title = title;
                this.callback = callback;
                this.changed = changed;
                break;
            case 3:
                this.title = title;
                this.callback = callback;
                this.changed = changed;
                break;
            default:
                this.title = title;
                this.callback = callback;
                this.changed = changed;
                break;
        }
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        int variant = this.variant;
        z1.n_2 composer = (z1.n_2) composerArg;
        switch (variant) {
            case 0:
                // The flags passed on are the stored changed value with bit 0 set, run through
                // z1.o_2.U; for a changed value of 4, U receives 5.
                AuthTokenStore.FlowContent(this.title, l2.l_2.a, this.callback, composer, z1.o_2.U(this.changed | 1));
                return na.q_2.a;
            case 1:
                AuthTokenStore.FlowContent(this.title, l2.l_2.a, this.callback, composer, z1.o_2.U(this.changed | 1));
                return na.q_2.a;
            case 2:
                AuthTokenStore.FlowContent(this.title, l2.l_2.a, this.callback, composer, z1.o_2.U(this.changed | 1));
                return na.q_2.a;
            default:
                AuthTokenStore.FlowContent(this.title, l2.l_2.a, this.callback, composer, z1.o_2.U(this.changed | 1));
                return na.q_2.a;
        }
    }
}
