package progress;

import app.race2.Report;

/** Progress of the upload bar (kind 1): the report's done percentage as a fraction 0..1. */
public final class UploadProgress extends cb.j implements bb.a_2 {
    public final Report report;
    public final int kind;

    public UploadProgress(Report report, int kind) {
        super(0);
        this.report = report;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return Float.valueOf(this.report.percentDone() / 100.0F);
    }
}
