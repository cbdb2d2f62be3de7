package app.survey;

import app.race2.Report;

/** Progress of a report's upload for a progress bar: percentDone as a fraction from 0 to 1. */
public final class ProgressProvider extends cb.j implements bb.a_2 {
    public final int variant;
    public final Report report;

    public ProgressProvider(Report report, int variant) {
        super(0);
        this.variant = variant;
        this.report = report;
    }

    @Override
    public final Object b() {
        return Float.valueOf(this.report.percentDone() / 100.0F);
    }
}
