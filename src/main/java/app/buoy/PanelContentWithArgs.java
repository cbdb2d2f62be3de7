/*
 * Holds a label, a description, a bb.a_2 provider and flags, and j forwards them together with the
 * first argument to one of two screen functions. Kind 0 goes to RobotBuoyScreens.ActionButton, and
 * any other kind goes to OnboardingScreenKt.SessionView.
 */
package app.buoy;

import lt.velroren.app.screens.OnboardingScreenKt;

public final class PanelContentWithArgs extends cb.j implements bb.e_2 {
    public final int kind;
    public final String label;
    public final String description;
    public final bb.a_2 provider;
    public final int flags;

    public PanelContentWithArgs(String label, String description, bb.a_2 provider, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.description = description;
        this.provider = provider;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = kind;
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is always set before z1.o_2.U; for example, flags 4 becomes U(5), and
                // flags 5 stays U(5).
                int updateChangedFlags = z1.o_2.U(flags | 1);
                RobotBuoyScreens.ActionButton(label, description, provider, composer, updateChangedFlags);
                return na.q_2.a;
            default:
                int updateChangedFlags2 = z1.o_2.U(flags | 1);
                OnboardingScreenKt.SessionView(label, description, provider, composer, updateChangedFlags2);
                return na.q_2.a;
        }
    }
}
