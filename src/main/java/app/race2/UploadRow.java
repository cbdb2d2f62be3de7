package app.race2;

/**
 * The report's server record as FileCatalog builds it. state here is the part's upload phase
 * (the record reads the same value as status and phase).
 */
public final class UploadRow extends ServerRecord {
    public final UploadPhase state;

    public UploadRow(ModuleKind kind, String name, long bytes, int lines, UploadPhase state, long totalBytes, long sentBytes, int percent,
                     int doneCount, boolean expanded, String q, String err, long fromMs, long toMs) {
        super(kind, name, bytes, lines, state, totalBytes, sentBytes, percent, doneCount, expanded, q, err, fromMs, toMs);
        this.state = state;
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
}
