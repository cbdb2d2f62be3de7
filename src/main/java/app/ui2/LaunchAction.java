/*
 * Stores a credentials value and, when invoked, passes its H and L components as Strings to
 * SessionHolder.setSession, then returns na.q_2.a.
 */
package app.ui2;

public final class LaunchAction extends cb.j implements bb.a_2 {
    public final int $arity;
    public final na.i_2 $credentials;

    public LaunchAction(na.i_2 credentials, int variant) {
        super(0);
        this.$arity = variant;
        this.$credentials = credentials;
    }

    @Override
    public final Object b() {
        // Both branches do the same thing; a component that is not a String makes its cast throw
        // ClassCastException.
        switch (this.$arity) {
            case 0:
                ob.q0_2 flow = SessionHolder.sessionVersionFlow;
                na.i_2 $dstr$token$employeeId = this.$credentials;
                SessionHolder.setSession((String) $dstr$token$employeeId.H, (String) $dstr$token$employeeId.L);
                break;
            default:
                ob.q0_2 flow2 = SessionHolder.sessionVersionFlow;
                na.i_2 credentials = this.$credentials;
                SessionHolder.setSession((String) credentials.H, (String) credentials.L);
                break;
        }
        return na.q_2.a;
    }
}
