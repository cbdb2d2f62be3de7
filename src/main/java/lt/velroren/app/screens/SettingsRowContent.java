/*
 * Wraps a call to SettingsContent as a two-argument function, so it can be run again with a
 * composer and a flag int. The field value, the change handler and the eight actions are stored as
 * given and passed back in the same order.
 */
package lt.velroren.app.screens;

public final class SettingsRowContent extends cb.j implements bb.e_2 {
    public final u3.u_2 fieldValue;
    public final cb.j onValueChange;
    public final bb.a_2 firstAction;
    public final bb.a_2 secondAction;
    public final bb.a_2 thirdAction;
    public final bb.a_2 fourthAction;
    public final bb.a_2 fifthAction;
    public final bb.a_2 sixthAction;
    public final bb.a_2 seventhAction;
    public final bb.a_2 eighthAction;
    public final int changed;
    public final int defaults;

    public SettingsRowContent(u3.u_2 fieldValue, bb.c_2 onValueChange, bb.a_2 firstAction, bb.a_2 secondAction,
            bb.a_2 thirdAction, bb.a_2 fourthAction, bb.a_2 fifthAction, bb.a_2 sixthAction, bb.a_2 seventhAction,
            bb.a_2 eighthAction, int changed, int defaults) {
        super(2);
        this.fieldValue = fieldValue;
        // The handler is stored as cb.j and cast back to bb.c_2 for the call, so a handler that is
        // not a cb.j makes this constructor throw ClassCastException.
        this.onValueChange = (cb.j) onValueChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of changed is set before U is applied, e.g. 6 becomes 7 and 7 stays 7; defaults
        // passes through unchanged.
        int updateChangedFlags = z1.o_2.U(this.changed | 1);
        int defaults = this.defaults;
        OnboardingScreenKt.SettingsContent(this.fieldValue, (bb.c_2) this.onValueChange, this.firstAction,
                this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction,
                this.seventhAction, this.eighthAction, composer, updateChangedFlags, defaults);
        return na.q_2.a;
    }
}
