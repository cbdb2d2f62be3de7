package app.survey;

import app.race2.Report;

/**
 * Click action of a science-recording report row or card: hands the report to the screen's
 * callback (open it, or act on it). Mode 0 is the survey list row, 1 the action bar, 2 the card on
 * the recording detail.
 */
public final class SciRecordingAction extends cb.j implements bb.a_2 {
    public final int mode;
    public final bb.c_2 callback;
    public final Report report;

    public SciRecordingAction(bb.c_2 callback, Report report, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;
        this.report = report;
    }

    public SciRecordingAction(Report report, bb.c_2 callback) {
        this(callback, report, 1);
    }

    @Override
    public final Object b() {
        this.callback.l(this.report);
        return na.q_2.a;
    }
}
