/*
 * Holds the arguments of one OnboardingScreenKt.showSettingsScreen call and repeats that call from
 * j with the given composer. The label, both flags and the one-argument onAction callback are
 * passed on unchanged, and j returns na.q_2.a.
 */
package lt.velroren.app.screens;

public final class StatusBanner extends cb.j implements bb.e_2 {

    public final boolean isEnabled;
    public final String label;
    public final bb.c_2 onAction;
    public final boolean isVisible;
    public final int changedBits;


    public StatusBanner(String label, boolean isVisible,
                        boolean isEnabled, bb.c_2 onAction,
                        int changedBits) {
        super(2);
        this.label = label;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before z1.o_2.U; for example, 0 becomes 1 and 6 becomes 7.
        int updatedFlags = z1.o_2.U(this.changedBits | 1);
        OnboardingScreenKt.showSettingsScreen(label, isVisible,
                isEnabled, onAction, composer, updatedFlags);
        return na.q_2.a;
    }
}
