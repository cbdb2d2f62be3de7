package app.race2;

/**
 * The readable text of a native crash tombstone (a binary record): its runs of printable ASCII
 * characters, one per line, as the exit report shows them.
 */
public final class TombstoneStrings {
    /** Shorter printable runs are taken as binary noise. */
    public static final int MIN_RUN = 4;

    private TombstoneStrings() {
    }

    public static String extract(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        StringBuilder run = new StringBuilder();
        for (byte b : bytes) {
            int c = b & 0xFF;
            if (c >= 0x20 && c < 0x7F || c == '\t') {
                run.append((char) c);
                continue;
            }
            if (run.length() >= MIN_RUN) {
                out.append(run).append('\n');
            }
            run.setLength(0);
        }
        if (run.length() >= MIN_RUN) {
            out.append(run).append('\n');
        }
        return out.toString();
    }
}
