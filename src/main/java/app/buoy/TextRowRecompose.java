/*
 * Stores arguments for one of two composables and replays them as a function of a composer and an
 * int. Variant 0 calls AppHelpers.numberedStep with number, title, body and link. Variant 1 calls
 * RecordingHelpers.RecordingStatusList with the three strings and uses number as its flags.
 */
package app.buoy;

import app.core.AppHelpers;
import app.recording.RecordingHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextRowRecompose extends Lambda implements Function2 {
    public final int variant;
    public final int number;
    public final String title;
    public final String body;
    public final String link;

    /**
     * The second argument is ignored; this constructor always selects variant 0.
     */
    public TextRowRecompose(int number, int ignored, String title, String body, String link) {
        super(2);
        this.variant = 0;
        this.number = number;
        this.title = title;
        this.body = body;
        this.link = link;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = z1.o_2.U(1);
                AppHelpers.numberedStep(number, title, body, link, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // Only this branch uses number as flags, ORed with 1; variant 0 passes number as
                // data and uses fixed flags from z1.o_2.U(1).
                int updateChangedFlags2 = z1.o_2.U(number | 1);
                RecordingHelpers.RecordingStatusList(title, body, link, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }

    public TextRowRecompose(int number, String title, String body, String link) {
        super(2);
        this.variant = 1;
        this.title = title;
        this.body = body;
        this.link = link;
        this.number = number;
    }
}
