package app.capture2;

import app.race2.RecordingUploader;
import app.race2.TextDefaults;
import bb.Function2;
import cb.Lambda;
import na.Unit;
import collect.core.s_2;
import app.capture3.g6_2;
import z1.Composer;

/**
 * Composable content taking a composer and changed flags; variant picks GNSS details (0) or a time
 * label (1).
 */
public final class OverlayContent extends Lambda implements Function2 {
    public final int variant;
    public final Record config;

    public OverlayContent(Record record) {
        super(2);
        this.variant = 1;
        this.config = record;
    }

    /**
     * The int argument is ignored; choosing this overload is what selects variant 0.
     */
    public OverlayContent(Record record, int i) {
        super(2);
        this.variant = 0;
        this.config = record;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int updateChangedFlags = z1.o_2.U(9);
                CaptureDashboardKt.showGnssDetails(this.config, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Skips emitting the label when the changed flags report nothing to recompose and
                // the composer allows skipping.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Label text is the record's tUtcMs formatted as a time.
                    g6_2.b(RecordingUploader.formatTime(12, this.config.tUtcMs, true), null, TextDefaults.textColor(), 0L, s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131034);
                }
                return Unit.INSTANCE;
        }
    }
}
