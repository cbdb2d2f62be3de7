package app.race2;

/**
 * One recorded segment in the upload report: its file name and size, where it stands, the gzip
 * bytes sent so far when partly sent, whether its metadata file exists, and the queue state and
 * error text from the upload queue ("" when none).
 */
public final class RecordEntry {
    public final String name;
    public final long size;
    /** Same as size; the report reads it under this name. */
    public final long bytes;
    public final UploadPhase state;
    /** Same as state; the report reads it under this name. */
    public final UploadPhase status;
    /** Same as state; the upload rows read it under this name. */
    public final UploadPhase phase;
    /** Same as name; the share action reads it under this name. */
    public final String id;
    public final long totalBytes;
    public final long gzipSize;
    public final long sentBytes;
    public final long gzipSent;
    public final int percent;
    public final boolean hasMeta;
    public final String qText;
    public final String error;
    /** The segment file's last modified time (epoch ms), set by the upload status builder; 0 when unknown. */
    public long timestamp;

    public RecordEntry(String name, long size, UploadPhase state, long totalBytes, long sentBytes, int percent, boolean hasMeta, String qText, String error) {
        cb.i_2.f("name", name);
        cb.i_2.f("state", state);
        cb.i_2.f("q", qText);
        cb.i_2.f("err", error);
        this.name = name;
        this.size = size;
        this.bytes = size;
        this.state = state;
        this.status = state;
        this.phase = state;
        this.id = name;
        this.totalBytes = totalBytes;
        this.gzipSize = totalBytes;
        this.sentBytes = sentBytes;
        this.gzipSent = sentBytes;
        this.percent = percent;
        this.hasMeta = hasMeta;
        this.qText = qText;
        this.error = error;
    }

    /** Kotlin-style defaults: bit 3 total, 4 sent, 5 percent, 6 hasMeta, 7 queue state, 8 error. */
    public RecordEntry(String name, long size, UploadPhase state, long totalBytes, long sentBytes, int percent, boolean hasMeta, int mask) {
        this(name, size, state, (mask & 8) != 0 ? 0L : totalBytes, (mask & 16) != 0 ? 0L : sentBytes,
                (mask & 32) != 0 ? 0 : percent, (mask & 64) != 0 ? false : hasMeta, "", "");
    }

    /**
     * Bytes of the raw file already on the server: all of it when OK, the sent share of the gzip
     * stream scaled to the raw size when PART, none otherwise.
     */
    public final long transferredBytes() {
        switch (this.state == null ? 0 : LevelSwitchMap.$SwitchMap$app$race2$CoverageState[this.state.ordinal()]) {
            case 1:
                return this.size;
            case 2:
                return this.totalBytes > 0L ? Math.min(this.size, (long) (this.size * (this.sentBytes / (double) this.totalBytes))) : 0L;
            default:
                return 0L;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordEntry)) {
            return false;
        }
        RecordEntry that = (RecordEntry) other;
        return this.name.equals(that.name) && this.size == that.size && this.state == that.state && this.totalBytes == that.totalBytes
                && this.sentBytes == that.sentBytes && this.percent == that.percent && this.hasMeta == that.hasMeta
                && this.qText.equals(that.qText) && this.error.equals(that.error);
    }

    @Override
    public final int hashCode() {
        int h = this.name.hashCode();
        h = h * 31 + Long.hashCode(this.size);
        h = h * 31 + this.state.hashCode();
        h = h * 31 + Long.hashCode(this.totalBytes);
        h = h * 31 + Long.hashCode(this.sentBytes);
        h = h * 31 + this.percent;
        h = h * 31 + Boolean.hashCode(this.hasMeta);
        h = h * 31 + this.qText.hashCode();
        return h * 31 + this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Seg(name=" + this.name + ", size=" + this.size + ", state=" + this.state + ", sent=" + this.sentBytes + "/" + this.totalBytes
                + ", percent=" + this.percent + ", hasMeta=" + this.hasMeta + ", q=" + this.qText + ", err=" + this.error + ")";
    }
}
