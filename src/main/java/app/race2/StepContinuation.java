/*
 * Maps an integer variant to a single composable call, made with z1.o_2.U(1) and the composer.
 * Variants 0 and 1 call PrefsStore.content, and 2 calls PrefsStore.compactContent. Variants 3 and
 * 4 call SailingHelpersKt.launchTipGate, while 5, 6 and every other value call
 * SailingHelpersKt.updateBanner.
 */
package app.race2;

/** Composable content lambdas; {@link #variant} selects which content is shown. */
public final class StepContinuation extends cb.j implements bb.e_2 {
    public final int variant;

    /**
     * The first argument is not stored; only variant decides what j renders.
     */
    public StepContinuation(int ignored, int variant) { super(2);
            this.variant = variant; }

    /**
     * p0 is cast to the composer and p1 to Number, so arguments of other types throw
     * ClassCastException. Each branch returns na.q_2.a after its call.
     */
    @Override public final Object j(Object p0, Object p1) {
                z1.n_2 composer = (z1.n_2) p0;
                ((Number) p1).intValue();
                switch (variant) {
                    case 0:
                        PrefsStore.content(z1.o_2.U(1), composer);
                        return na.q_2.a;
                    case 1:
                        PrefsStore.content(z1.o_2.U(1), composer);
                        return na.q_2.a;
                    case 2:
                        PrefsStore.compactContent(z1.o_2.U(1), composer);
                        return na.q_2.a;
                    case 3:
                        SailingHelpersKt.launchTipGate(z1.o_2.U(1), composer);
                        return na.q_2.a;
                    case 4:
                        SailingHelpersKt.launchTipGate(z1.o_2.U(1), composer);
                        return na.q_2.a;
                    case 5:
                        SailingHelpersKt.updateBanner(z1.o_2.U(1), composer);
                        return na.q_2.a;
                    case 6:
                        SailingHelpersKt.updateBanner(z1.o_2.U(1), composer);
                        return na.q_2.a;
                    // Negative variants and those above 6 land here and show the same banner as 5
                    // and 6.
                    default:
                        SailingHelpersKt.updateBanner(z1.o_2.U(1), composer);
                        return na.q_2.a;
                }
    }
}
