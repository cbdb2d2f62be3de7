package lt.velroren.app.screens;

import coach.tack.app.R;

import app.capture2.StepUi;
import app.film.FilmQuality;
import app.race2.AccessInfo;
import app.race2.StarterFacts;

/**
 * Two-argument lambdas sharing one class; kind selects the body and captured holds the one value
 * each kind keeps:
 * 5 a gesture callback of the load screen (nothing to do in this app's part),
 * 7 the session-registry update with fetched boat access (sessionId, old facts) -> new facts,
 * 14 the current capture step (before the first, only the next) with its back and skip buttons, 18 the raw stream of the sensor box,
 * 22 the label of a film quality chip.
 */
public final class ScreenLambda2 extends cb.j implements bb.e_2 {
    public final int kind;
    public final Object captured;

    public ScreenLambda2(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 7: {
                // The count of other starters stays; the starter flag comes from the server.
                StarterFacts old = (StarterFacts) obj2;
                AccessInfo access = (AccessInfo) this.captured;
                return new StarterFacts(old != null ? old.others : 0, access.starter);
            }
            case 14: {
                z1.n_2 composer = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                    return na.q_2.a;
                }
                StepUi step = (StepUi) this.captured;
                if (step.label != null) {
                    text((step.index + 1) + "/" + step.total + " " + step.label, composer);
                }
                if (step.next != null) {
                    text(step.next, composer);
                }
                // A step moved by hand: back one, or on to the next (CaptureAction's step actions).
                w1.l1_2.k(app.capture2.CaptureAction.stepBack, h3.l0_2.t(l2.l_2.a, "btn_step_back"), false, null, null, null, null, null,
                        app.capture2.ComposableLambdas.composableLambda7, composer, 805306416, 508);
                w1.l1_2.k(app.capture2.CaptureAction.stepForward, h3.l0_2.t(l2.l_2.a, "btn_step_skip"), false, null, null, null, null, null,
                        app.capture2.ComposableLambdas.composableLambda10, composer, 805306416, 508);
                return na.q_2.a;
            }
            case 18: {
                z1.n_2 composer = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                    return na.q_2.a;
                }
                Object raw = ((z1.z1_2) this.captured).getValue();
                text(sc.l_2.P(R.string.cap_ss_raw_stream, composer), composer);
                text(raw == null ? "" : raw.toString(), composer);
                return na.q_2.a;
            }
            case 22: {
                z1.n_2 composer = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                    return na.q_2.a;
                }
                text(sc.l_2.P(((FilmQuality) this.captured).getLabel(), composer), composer);
                return na.q_2.a;
            }
            default:
                return na.q_2.a;
        }
    }

    private static void text(String s, z1.n_2 composer) {
        w1.g6_2.b(s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
