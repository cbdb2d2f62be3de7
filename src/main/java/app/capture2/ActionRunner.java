package app.capture2;

/** Click actions on a remembered state (open/close of a dialog or help text); variant picks the call site. */
public final class ActionRunner extends StateActions {
    public ActionRunner(z1.r0_2 state, int variant) {
        super(state, variant);
    }
}
