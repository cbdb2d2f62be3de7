/*
 * Two-argument callbacks that render capture overlay content for one Record: variant 0 hands the
 * record to CaptureDashboardKt.showGnssDetails, and variant 1 shows the record's tUtcMs as
 * formatted text.
 */
package app.capture2;

import app.race2.RecordingUploader;
import app.race2.TextDefaults;
import bb.e_2;
import cb.j;
import na.q_2;
import t3.s_2;
import w1.g6_2;
import z1.n_2;

public final class OverlayContent extends j implements e_2 {
    public final int variant;
    public final Record config;

    public OverlayContent(Record record) {
        super(2);
        // The one-argument constructor gives variant 1; the two-argument one gives variant 0 and
        // ignores i.
        this.variant = 1;
        this.config = record;
    }

    public OverlayContent(Record record, int i) {
        super(2);
        this.variant = 0;
        this.config = record;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.variant) {
            case 0:
                n_2 composer = (n_2) obj;
                int intValue = ((Number) obj2).intValue();
                int updateChangedFlags = z1.o_2.U(9);
                CaptureDashboardKt.showGnssDetails(this.config, composer, updateChangedFlags);
                return q_2.INSTANCE;
            default:
                n_2 composer2 = (n_2) obj;
                // Skips only when the masked flags equal 2 and the composer reports skipping; for
                // example, flags 6 give 6 & 11 = 2, while flags 3 give 3.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    g6_2.b(RecordingUploader.formatTime(12, this.config.tUtcMs, true), null, TextDefaults.textColor(), 0L, s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131034);
                }
                return q_2.INSTANCE;
        }
    }
}
