package app.race2;

/**
 * Where one file stands in the upload queue: waiting its turn, being compressed, being sent,
 * waiting for a retry, failed for good, or done.
 */
public enum UploadStatus {
    QUEUED,
    PREPARING,
    UPLOADING,
    WAITING,
    FAILED,
    DONE;

    /** Lower-case name, as the upload report writes the queue state ("uploading", "done", ...). */
    public final String code() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The same lower-case name, as the upload diagnostics print it. */
    public final String label() {
        return code();
    }

    /**
     * The status of a recording's upload: recording (sent when the hour closes), done, or the part
     * sent so far (in the bad tone when a segment failed). The details are the given section
     * lines, then one line a failed segment with its error.
     */
    public static UploadStatusView describe(Report report, java.util.List sections, long nowMs, app.ui2.UploadFormatter formatter) {
        java.util.ArrayList<Object> details = new java.util.ArrayList<>();
        if (sections != null) {
            details.addAll(sections);
        }
        for (RecordEntry seg : report.segs) {
            if (seg.error != null && !seg.error.isEmpty()) { // a part without an error has ""
                details.add(new UploadStatusView.Line(seg.name + ": " + seg.error));
            }
        }
        if (report.recording) {
            return new UploadStatusView(new UploadStatusView.Line(coach.tack.app.R.string.ui_up_rec_hour_closes, new Object[0]), HealthStatus.ACTIVE, details);
        }
        if (report.isFinished()) {
            return new UploadStatusView(new UploadStatusView.Line(coach.tack.app.R.string.ui_up_done, new Object[0]), HealthStatus.OK, details);
        }
        java.util.Locale locale = formatter != null ? formatter.locale : java.util.Locale.US;
        Object[] args = {String.format(locale, "%.1f MB", report.sentBytes() / 1.048576E06),
                String.format(locale, "%.1f MB", report.totalBytes() / 1.048576E06)};
        return new UploadStatusView(new UploadStatusView.Line(coach.tack.app.R.string.ui_up_sent_of, args),
                report.hasFailures() ? HealthStatus.BAD : HealthStatus.WAIT, details);
    }
}
