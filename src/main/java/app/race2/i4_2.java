package app.race2;

import app.film.AskTimeout;
import app.film.FilmSession;

/**
 * The film screen's actions (FilmScreenContent's actions, clicked through ForwardingAction 9): a tap on the
 * record ring adds EXTEND_MS to the clip, up to the countdown's maximum length, and refreshes the
 * countdown shown.
 */
public final class i4_2 extends cb.j implements bb.a_2 {
    /** The "+15 s" of the ring's label (film_add15). */
    public static final long EXTEND_MS = 15000L;

    public i4_2() {
        super(0);
    }

    @Override
    public final Object b() {
        AskTimeout countdown = FilmSession.countdown;
        if (countdown != null) {
            countdown.durationMs = Math.min(countdown.durationMs + EXTEND_MS, countdown.maxDurationMs);
            FilmSession.updateCountdown();
        }
        return na.q_2.a;
    }
}
