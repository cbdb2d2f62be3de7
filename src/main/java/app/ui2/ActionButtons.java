package app.ui2;

/**
 * The two action buttons of the session screens: WideButton, an outlined button with a text label
 * (the caller gives it its width), and PrimaryButton, the filled button of the main action.
 * Bit 4 of defaults marks enabled as left at its default (true).
 */
public final class ActionButtons {
    private ActionButtons() {
    }

    public static final void WideButton(String label, l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        cb.i_2.f("label", label);
        cb.i_2.f("onClick", onClick);
        w1.l1_2.k(onClick, modifier, true, null, null, null, null, null,
                new h2.b_2(-1731402617, new app.join2.ComposableLambdas.TextLabel(label), true), composer, 805306368, 508);
    }

    public static final void PrimaryButton(String label, l2.o_2 modifier, boolean enabled, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        cb.i_2.f("label", label);
        cb.i_2.f("onClick", onClick);
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        w1.l1_2.a(onClick, modifier, isEnabled, null, null, null, null, null, null,
                new h2.b_2(1266375034, new app.join2.ComposableLambdas.TextLabel(label), true), composer, 805306368, 504);
    }
}
