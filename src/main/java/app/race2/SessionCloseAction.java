package app.race2;

import actions.ActionHandle;
import app.capture2.CurveCoefficients;
import functions.Function0;
import lang.Unit;
import runtime.LambdaBase;
import runtime.ListHolder;

public final class SessionCloseAction extends LambdaBase implements Function0 {
    public final int kind;
    public final ListHolder target;

    public SessionCloseAction(ListHolder listHolder, int i) {
        super(0);
        this.kind = i;
        this.target = listHolder;
    }

    /**
     * Kind 0 disposes the held handle if one is present and returns Unit. Any other kind returns
     * the held element cast to CurveCoefficients. The element is read at call time.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActionHandle actionHandle = (ActionHandle) this.target.element;
                if (actionHandle != null) {
                    actionHandle.dispose();
                }
                return Unit.INSTANCE;
            default:
                return (CurveCoefficients) this.target.element;
        }
    }
}
