package race;

import coach.tack.app.R;

/** The race signals' composables. */
public final class RaceSignals {
    private RaceSignals() {
    }

    /**
     * The lead time before a signal, in whole seconds ("lead s" text); flags are the composer's
     * changed flags.
     */
    public static void leadSignal(long durationMs, z1.n_2 composer, int flags) {
        w1.g6_2.b(sc.l_2.Q(R.string.race_signals_lead_s, new Object[]{durationMs / 1000}, composer), null, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
