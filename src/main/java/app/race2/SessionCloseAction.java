/*
 * No-argument callback whose kind chooses between two actions on the H value of a shared t_2
 * holder. Kind 0 disposes the ActionHandle held there, if any, and returns q_2.INSTANCE. Every
 * other kind returns the held value as a CurveCoefficients.
 */
package app.race2;

import actions.ActionHandle;
import app.capture2.CurveCoefficients;
import bb.a_2;
import na.q_2;
import cb.j;
import cb.t_2;

public final class SessionCloseAction extends j implements a_2 {
    public final int kind;
    public final t_2 target;

    public SessionCloseAction(t_2 listHolder, int i) {
        super(0);
        this.kind = i;
        this.target = listHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // H is read at each invoke, so the callback acts on whatever the holder contains
                // at call time. For kind 0, that value must be an ActionHandle or null, or the
                // cast throws.
                ActionHandle actionHandle = (ActionHandle) this.target.H;
                if (actionHandle != null) {
                    actionHandle.dispose();
                }
                return q_2.INSTANCE;
            default:
                return (CurveCoefficients) this.target.H;
        }
    }
}
