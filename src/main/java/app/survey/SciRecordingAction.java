package app.survey;

import app.race2.Report;

/**
 * Click action of a science-recording report row or card: hands the report to the screen's
 * callback (open it, or act on it). Mode 0 is the survey list row, 1 the action bar, 2 the card on
 * the recording detail.
 */
public final class SciRecordingAction extends widgets.UploadUtils.Resend {
    public final int mode;

    public SciRecordingAction(bb.c_2 callback, Report report, int mode) {
        super(callback, report);
        this.mode = mode;
    }

    public SciRecordingAction(Report report, bb.c_2 callback) {
        this(callback, report, 1);
    }
}
