package app.ui2;

/**
 * The saved run's pieces: the list frames of the run screen, the card of a recording's part on the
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
     * A part of a recording on the server, as a card: its row (UploadRowContent: the part's module and count, its
     * upload's state, done once the server has it whole), retry and skip running onRetry and onSkip.
     */
    public static final void RecordingCard(app.race2.ServerRecord record, app.race2.FileStatus status, long nowMs,
            ScopedActionLauncher onRetry, ScopedActionLauncher onSkip, z1.n_2 composer, int changed) {
        composer.X(-1695666422);
        UploadUtils.card(-1803311881, new UploadRowContent(record, status, nowMs, record.phase == app.race2.UploadPhase.OK, onRetry,
                onSkip), composer);
        composer.s(false);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new RecordingDetail(record, status, nowMs, onRetry, onSkip, changed);
        }
    }

    /** The report of a recording: its id, range and files; the button runs the report's action. */
    public static final void ReportCard(app.race2.Report report, app.survey.SciRecordingAction action, z1.n_2 composer,
            int changed) {
        UploadUtils.showScreen(report, action, composer, 0);
    }
}
