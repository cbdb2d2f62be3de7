package app.work;

import java.util.List;

/**
 * What reading a session's raw track files gave: the fixes kept, how many rows were parsed and
 * how many fixes of stationary runs were dropped as frozen.
 */
public final class ReadResult {
    public final List kept;
    public final int rows;
    public final int frozen;
    public final int flags;

    public ReadResult(List kept, int rows, int frozen, int flags) {
        this.kept = kept;
        this.rows = rows;
        this.frozen = frozen;
        this.flags = flags;
    }
}
