package app.ui2;

import coach.tack.app.R;

/**
 * The saved run's pieces: the list frames of the run screen, the card of the recording on the
 * server and the card of its report.
 */
public final class SavedRunCard {
    private SavedRunCard() {
    }

    /** A page's scrolling list of the items content adds (the recordings list's). */
    public static final void ContentFrame(bb.c_2 content, z1.n_2 composer, int changed) {
        composer.X(-1695666420);
        d0.k_2.d(0, 0, content, null, null, null, null, null, h3.l0_2.t(l2.l_2.a, "run_frame"), composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenRenderer(content, changed, 0);
        }
    }

    /** A scrolling panel of the items content adds. */
    public static final void ContentPanel(bb.c_2 content, z1.n_2 composer, int changed) {
        d0.k_2.d(0, 0, content, null, null, null, null, null, h3.l0_2.t(l2.l_2.a, "run_panel"), composer, 0);
    }

    /**
     * The recording on the server: its name, size and the upload's state, the time since it
     * started; the buttons open the report and discard the recording.
     */
    public static final void RecordingCard(app.race2.ServerRecord record, app.race2.FileStatus status, long elapsedSec,
            ScopedActionLauncher onViewReport, ScopedActionLauncher onDiscard, z1.n_2 composer, int changed) {
        composer.X(-1695666422);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "recording_card"), k1.i_2.g(4));
        if (record != null) {
            UploadUtils.title(record.name != null ? record.name : record.id, composer);
            UploadUtils.muted(record.bytes + " B", composer);
        }
        if (status != null) {
            UploadUtils.muted(String.valueOf(status.status) + (UploadUtils.filled(status.reason) ? " · " + status.reason : ""),
                    composer);
        }
        UploadUtils.muted(AuthTokenStore.formatElapsed(elapsedSec * 1000L), composer);
        if (onViewReport != null) {
            CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.ui_up_details, composer), h3.l0_2.t(l2.l_2.a, "recording_report"),
                    onViewReport, composer, 0, 0);
        }
        if (onDiscard != null) {
            CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.ui_up_dismiss, composer), h3.l0_2.t(l2.l_2.a, "recording_discard"),
                    onDiscard, composer, 0, 0);
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /** The report of a recording: its id, range and files; the button runs the report's action. */
    public static final void ReportCard(app.race2.Report report, app.survey.SciRecordingAction action, z1.n_2 composer,
            int changed) {
        UploadUtils.showScreen(report, action, composer, 0);
    }
}
