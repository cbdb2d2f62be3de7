/*
 * A zero-argument callback that runs the wrapped action once per call and picks what to return
 * from a variant fixed at construction. The variant only changes the return value, never whether
 * or how often the action runs, so the many cases differ only in what the caller receives back.
 */
package app.buoy;

import bb.a_2;
import cb.j;
import na.q_2;

public final class ForwardingAction extends j implements a_2 {
    /**
     * Selects the branch in b(); any value outside 0 to 28 falls to the default branch.
     */
    public final int variant;
    public final a_2 action;

    public ForwardingAction(int i, a_2 function0) {
        super(0);
        this.variant = i;
        this.action = function0;
    }

    @Override // bb.Function0
    public final Object b() {
        // Variants 8, 24 and 25 pass back the action's own result, 21 returns Boolean.TRUE, and
        // every other value, the default included, discards the result and returns q_2.INSTANCE.
        switch (this.variant) {
            case 0:
                this.action.b();
                return q_2.INSTANCE;
            case 1:
                this.action.b();
                return q_2.INSTANCE;
            case 2:
                this.action.b();
                return q_2.INSTANCE;
            case 3:
                this.action.b();
                return q_2.INSTANCE;
            case 4:
                this.action.b();
                return q_2.INSTANCE;
            case 5:
                this.action.b();
                return q_2.INSTANCE;
            case 6:
                this.action.b();
                return q_2.INSTANCE;
            case 7:
                this.action.b();
                return q_2.INSTANCE;
            case 8:
                return this.action.b();
            case 9:
                this.action.b();
                return q_2.INSTANCE;
            case 10:
                this.action.b();
                return q_2.INSTANCE;
            case 11:
                this.action.b();
                return q_2.INSTANCE;
            case 12:
                this.action.b();
                return q_2.INSTANCE;
            case 13:
                this.action.b();
                return q_2.INSTANCE;
            case 14:
                this.action.b();
                return q_2.INSTANCE;
            case 15:
                this.action.b();
                return q_2.INSTANCE;
            case 16:
                this.action.b();
                return q_2.INSTANCE;
            case 17:
                this.action.b();
                return q_2.INSTANCE;
            case 18:
                this.action.b();
                return q_2.INSTANCE;
            case 19:
                this.action.b();
                return q_2.INSTANCE;
            case 20:
                this.action.b();
                return q_2.INSTANCE;
            case 21:
                this.action.b();
                // A caller of variant 21 gets TRUE whatever the action returned.
                return Boolean.TRUE;
            case 22:
                this.action.b();
                return q_2.INSTANCE;
            case 23:
                this.action.b();
                return q_2.INSTANCE;
            case 24:
                return this.action.b();
            case 25:
                return this.action.b();
            case 26:
                this.action.b();
                return q_2.INSTANCE;
            case 27:
                this.action.b();
                return q_2.INSTANCE;
            case 28:
                this.action.b();
                return q_2.INSTANCE;
            default:
                this.action.b();
                return q_2.INSTANCE;
        }
    }
}
