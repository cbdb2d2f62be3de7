/*
 * Wraps one of several composable calls over a stored LocalSession, chosen by caseIndex. The
 * choices are a session row, session details, or the body text of a delete confirmation that names
 * the recording. The first three branches forward to UploadUtils with a fixed flag word. The
 * default branch renders the text itself and honours the composer's skip check.
 */
package app.ui2;

import app.race2.LocalSession;
import na.q_2;
import coach.tack.app.R;
import bb.e_2;
import cb.j;
import w1.g6_2;
import z1.n_2;
import runtime.ComposerKt;
import app.survey2.SurveyUi;

public final class DeleteBodyContent extends j implements e_2 {
    public final int caseIndex;
    public final LocalSession recording;

    /**
     * Fixes caseIndex at 3, which falls to the default branch, so instances built this way always
     * render the delete-body text.
     */
    public DeleteBodyContent(LocalSession recordingArg) {
        super(2);
        this.caseIndex = 3;
        this.recording = recordingArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                n_2 composer = (n_2) obj;
                ((Number) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(9);
                UploadUtils.SessionRow(this.recording, composer, changed);
                return q_2.INSTANCE;
            case 1:
                n_2 composer2 = (n_2) obj;
                ((Number) obj2).intValue();
                int changed2 = ComposerKt.updateChangedFlags(9);
                UploadUtils.SessionDetails(this.recording, composer2, changed2);
                return q_2.INSTANCE;
            case 2:
                n_2 composer3 = (n_2) obj;
                ((Number) obj2).intValue();
                int changed3 = ComposerKt.updateChangedFlags(9);
                UploadUtils.SessionDetails(this.recording, composer3, changed3);
                return q_2.INSTANCE;
            default:
                n_2 composer4 = (n_2) obj;
                // Skips only when the changed bits show nothing new and the composer is skipping.
                // Otherwise it formats scr_rec_delete_body with the recording's name as its one
                // argument.
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    g6_2.Text(SurveyUi.getStringWithArgs(R.string.scr_rec_delete_body, new Object[]{this.recording.name}, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return q_2.INSTANCE;
        }
    }

    /**
     * Takes the case explicitly; this is the way to reach the row and details branches, cases 0 to
     * 2.
     */
    public DeleteBodyContent(LocalSession recordingArg, int changed, int i) {
        super(2);
        this.caseIndex = i;
        this.recording = recordingArg;
    }
}
