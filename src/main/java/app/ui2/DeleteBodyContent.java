package app.ui2;

import app.race2.LocalSession;
import basics.Unit;
import coach.tack.app.R;
import functions.Function2;
import jvmsupport.LambdaBase;
import app.capture3.TextKt;
import runtime.Composer;
import runtime.ComposerKt;
import app.survey2.SurveyUi;

/**
 * Composable lambda around one LocalSession. Cases 0 to 2 redraw SessionRow or SessionDetails, and
 * case 3 draws the delete confirmation text naming the recording.
 */
public final class DeleteBodyContent extends LambdaBase implements Function2 {
    public final int caseIndex;
    public final LocalSession recording;

    /**
     * This constructor always selects case 3, the delete body.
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
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(9);
                UploadUtils.SessionRow(this.recording, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = ComposerKt.updateChangedFlags(9);
                UploadUtils.SessionDetails(this.recording, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = ComposerKt.updateChangedFlags(9);
                UploadUtils.SessionDetails(this.recording, composer3, changed3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The recording's name is filled into the scr_rec_delete_body string.
                    TextKt.Text(SurveyUi.getStringWithArgs(R.string.scr_rec_delete_body, new Object[]{this.recording.name}, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The changed argument is not stored. Cases 1 and 2 both draw SessionDetails.
     */
    public DeleteBodyContent(LocalSession recordingArg, int changed, int i) {
        super(2);
        this.caseIndex = i;
        this.recording = recordingArg;
    }
}
