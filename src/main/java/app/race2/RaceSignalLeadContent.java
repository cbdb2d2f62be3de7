package app.race2;

import coach.tack.app.R;
import na.q_2;
import bb.e_2;
import cb.j;
import w1.g6_2;
import composition.ComposerKt;
import z1.n_2;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

/**
 * One class serves two lambdas chosen by variant. Variant 0 draws the horn's lead-time text and
 * variant 1 is the restart of CalibrationScreenKt.showCalibrationDate (the time its field holds).
 * The two-argument constructor selects 1, its second argument the changed flags, not read.
 */
public final class RaceSignalLeadContent extends j implements e_2 {
    public final int variant;
    public final long durationMs;

    public RaceSignalLeadContent(long durationMs) {
        super(2);
        this.variant = 0;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                n_2 composer = (n_2) p0;
                // Skips only when the changed bits report no changed input and the composer allows
                // skipping.
                if ((((Number) p1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Integer division drops the remainder, so 4500 ms shows as 4 and 999 ms as 0.
                    g6_2.text(SurveyUi.getStringWithArgs(R.string.race_signals_lead_s,
                            new Object[]{this.durationMs / 1000}, composer),
                            null, 0L, FilmUtils.packInt(16), null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return q_2.INSTANCE;
            }
            default: {
                n_2 composer = (n_2) p0;
                ((Number) p1).intValue();
                int flags = ComposerKt.update(1);
                app.capture2.CalibrationScreenKt.showCalibrationDate(this.durationMs, composer, flags);
                return q_2.INSTANCE;
            }
        }
    }

    public RaceSignalLeadContent(long durationMs, int marker) {
        super(2);
        this.variant = 1;
        this.durationMs = durationMs;
    }
}
