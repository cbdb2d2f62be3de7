/*
 * Draws one coloured text element as a two-argument composable callback, taking its content from a
 * subject whose type depends on the variant. Variant 0 turns a SyncState into a label through
 * AuthTokenStore.syncLabel and draws it itself. Variant 1 shows ArmCoachScreen's progress
 * indicator for a PositionMode. The default hands a String to CaptureDashboardKt.showColoredLabel.
 * Each constructor fixes the variant that matches its subject type, which keeps the cast in each
 * branch valid.
 */
package app.ui2;

import androidx.compose.foundation.layout.a_2;

import app.capture2.CaptureDashboardKt;
import app.race2.ArmCoachScreen;
import app.race2.PositionMode;
import app.race2.SyncState;
import app.survey2.FilmUtils;
import bb.e_2;
import cb.j;
import l2.l_2;
import na.q_2;
import t3.s_2;
import w1.g6_2;
import z1.n_2;
import z1.ComposerKt;

public final class RecordingTextContent extends j implements e_2 {
    public final int variant;
    /**
     * Holds a SyncState, a PositionMode or a String, depending on the variant; each branch casts
     * it back to that type.
     */
    public final Object subject;
    public final long color;
    public final int flags;

    public RecordingTextContent(int flags, long color, String label) {
        super(2);
        this.variant = 2;
        this.color = color;
        this.subject = label;
        this.flags = flags;
    }

    public RecordingTextContent(SyncState recordingState, int flags, long color) {
        super(2);
        this.variant = 0;
        this.subject = recordingState;
        this.flags = flags;
        this.color = color;
    }

    private final Object invoke$0(n_2 c, int changed) {
        // When the masked bits equal 2 and skipping is allowed, the previous text is kept.
        if ((changed & 11) == 2 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            String str = AuthTokenStore.syncLabel((SyncState) this.subject, this.flags, c);
            // The text size comes from FilmUtils.packInt(11) and is drawn at normal weight in the
            // captured colour.
            long sp = FilmUtils.packInt(11);
            s_2 weight = s_2.Normal;
            g6_2.Text(str, a_2.j(l_2.INSTANCE, 8, 3), this.color, sp,
                    weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, c, 199728, 3120, 120784);
        }
        return q_2.INSTANCE;
    }

    private final Object invoke$1(n_2 c, int p2) {
        // Variants 1 and 2 ignore the incoming mask and instead pass the stored flags with the low
        // bit set.
        int i = ComposerKt.updateChangedFlags(this.flags | 1);
        ArmCoachScreen.showProgressIndicator((PositionMode) this.subject, this.color, c, i);
        return q_2.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return invoke$0(
                        (n_2) p1,
                        ((Number) p2).intValue());
            case 1:
                return invoke$1(
                        (n_2) p1,
                        ((Number) p2).intValue());
            default:
                return invoke$2(
                        (n_2) p1,
                        ((Number) p2).intValue());
        }
    }

    private final Object invoke$2(n_2 c, int p2) {
        // Passes the colour and label to showColoredLabel along with the stored flags, low bit
        // set.
        CaptureDashboardKt.showColoredLabel(this.color, (String) this.subject, c, ComposerKt.updateChangedFlags(this.flags | 1));
        return q_2.INSTANCE;
    }

    public RecordingTextContent(PositionMode mode, long color, int flags) {
        super(2);
        this.variant = 1;
        this.subject = mode;
        this.color = color;
        this.flags = flags;
    }
}
