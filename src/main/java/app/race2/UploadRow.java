package app.race2;

/**
 * One capture-module file of a recording in the upload report (water, science, battery, or the
 * photos of the recording as one row): its file name and size, rows (lines, or photo count),
 * where it stands, the gzip bytes sent when partly sent, photos uploaded, the queue state and
 * error text from the upload queue ("" when none) and the time span it covers (0 when unknown).
 * The report reads several fields under second names (status, rows, rowsSent, gzipSize,
 * gzipSent, qText, error).
 */
public final class UploadRow {
    public final ModuleKind kind;
    public final String name;
    public final long bytes;
    public final int lines;
    public final int rows;
    public final UploadPhase state;
    public final UploadPhase status;
    public final long totalBytes;
    public final long gzipSize;
    public final long sentBytes;
    public final long gzipSent;
    public final int percent;
    public final int doneCount;
    public final int rowsSent;
    public final boolean expanded;
    public final String q;
    public final String qText;
    public final String err;
    public final String error;
    public final long fromMs;
    public final long toMs;

    public UploadRow(ModuleKind kind, String name, long bytes, int lines, UploadPhase state, long totalBytes, long sentBytes, int percent,
                     int doneCount, boolean expanded, String q, String err, long fromMs, long toMs) {
        cb.i_2.f("kind", kind);
        cb.i_2.f("name", name);
        cb.i_2.f("state", state);
        cb.i_2.f("q", q);
        cb.i_2.f("err", err);
        this.kind = kind;
        this.name = name;
        this.bytes = bytes;
        this.lines = lines;
        this.rows = lines;
        this.state = state;
        this.status = state;
        this.totalBytes = totalBytes;
        this.gzipSize = totalBytes;
        this.sentBytes = sentBytes;
        this.gzipSent = sentBytes;
        this.percent = percent;
        this.doneCount = doneCount;
        this.rowsSent = doneCount;
        this.expanded = expanded;
        this.q = q;
        this.qText = q;
        this.err = err;
        this.error = err;
        this.fromMs = fromMs;
        this.toMs = toMs;
    }

    /**
     * Kotlin-style defaults over the full argument list: bit 5 total, 6 sent, 7 percent, 8 done
     * count (0), 9 expanded (false), 10 queue state, 11 error ("").
     */
    public UploadRow(ModuleKind kind, String name, long bytes, int lines, UploadPhase state, long totalBytes, long sentBytes, int percent,
                     int doneCount, long fromMs, long toMs, int mask) {
        this(kind, name, bytes, lines, state, (mask & 32) != 0 ? 0L : totalBytes, (mask & 64) != 0 ? 0L : sentBytes,
                (mask & 128) != 0 ? 0 : percent, (mask & 256) != 0 ? 0 : doneCount, false, "", "", fromMs, toMs);
    }

    /** Bytes already on the server: all when OK, the sent share of the gzip stream when PART, else none. */
    public final long transferredBytes() {
        if (this.state == UploadPhase.OK) {
            return this.bytes;
        }
        if (this.state == UploadPhase.PART && this.totalBytes > 0L) {
            return Math.min(this.bytes, (long) (this.bytes * (this.sentBytes / (double) this.totalBytes)));
        }
        return 0L;
    }

    @Override
    public final String toString() {
        return "UploadRow(kind=" + this.kind + ", name=" + this.name + ", bytes=" + this.bytes + ", lines=" + this.lines + ", state=" + this.state
                + ", sent=" + this.sentBytes + "/" + this.totalBytes + ", done=" + this.doneCount + ", q=" + this.q + ", err=" + this.err + ")";
    }
}
