package app.race2;

/**
 * One capture-module part of a recording in the upload report (water, science, battery, or the
 * photos of the recording as one row): its file name and size, rows (lines, or photo count),
 * where it stands against the server, the gzip bytes sent when partly sent, photos uploaded, the
 * queue state and error text from the upload queue ("" when none) and the time span it covers
 * (0 when unknown). The report, the upload rows and the mark label read several fields under
 * second names; state is the queue state text ("uploading", "preparing", "failed", ...).
 */
public class ServerRecord {
    public final ModuleKind kind;
    public final String name;
    /** Same as name; the retry and skip actions read it under this name. */
    public final String id;
    public final long bytes;
    public final long sizeBytes;
    public final int lines;
    public final int rows;
    public final int count;
    public final int photosTotal;
    /** Where the part stands against the server. */
    public final UploadPhase status;
    public final UploadPhase phase;
    /** The queue state text, "" when not queued. */
    public final String state;
    public final long totalBytes;
    public final long gzipSize;
    public final long sentBytes;
    public final long gzipSent;
    public final int percent;
    public final int doneCount;
    public final int rowsSent;
    public final int photoCount;
    public final int photosSent;
    public final boolean expanded;
    public final String q;
    public final String qText;
    public final String err;
    public final String error;
    public final long fromMs;
    public final long toMs;
    /** Same as toMs, boxed for comparison. */
    public final Long endMs;

    public ServerRecord(ModuleKind kind, String name, long bytes, int lines, UploadPhase status, long totalBytes, long sentBytes, int percent,
                        int doneCount, boolean expanded, String q, String err, long fromMs, long toMs) {
        cb.i_2.f("kind", kind);
        cb.i_2.f("name", name);
        cb.i_2.f("state", status);
        cb.i_2.f("q", q);
        cb.i_2.f("err", err);
        this.kind = kind;
        this.name = name;
        this.id = name;
        this.bytes = bytes;
        this.sizeBytes = bytes;
        this.lines = lines;
        this.rows = lines;
        this.count = lines;
        this.photosTotal = lines;
        this.status = status;
        this.phase = status;
        this.state = q;
        this.totalBytes = totalBytes;
        this.gzipSize = totalBytes;
        this.sentBytes = sentBytes;
        this.gzipSent = sentBytes;
        this.percent = percent;
        this.doneCount = doneCount;
        this.rowsSent = doneCount;
        this.photoCount = doneCount;
        this.photosSent = doneCount;
        this.expanded = expanded;
        this.q = q;
        this.qText = q;
        this.err = err;
        this.error = err;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.endMs = toMs;
    }

    /** Bytes already on the server: all when OK, the sent share of the gzip stream when PART, else none. */
    public final long transferredBytes() {
        switch (this.status == null ? 0 : LevelSwitchMap.$SwitchMap$app$race2$CoverageState[this.status.ordinal()]) {
            case 1:
                return this.bytes;
            case 2:
                return this.totalBytes > 0L ? Math.min(this.bytes, (long) (this.bytes * (this.sentBytes / (double) this.totalBytes))) : 0L;
            default:
                return 0L;
        }
    }

    @Override
    public final String toString() {
        return "ServerRecord(kind=" + this.kind + ", name=" + this.name + ", bytes=" + this.bytes + ", lines=" + this.lines + ", state=" + this.status
                + ", sent=" + this.sentBytes + "/" + this.totalBytes + ", done=" + this.doneCount + ", q=" + this.q + ", err=" + this.err + ")";
    }
}
