package app.dispatch;

import java.io.IOException;
import java.io.Writer;

/**
 * The raw GNSS log's row sink: each fix row is built in buffer (reused from row to row), then
 * written to the archive of the fix's hour.
 */
public final class RawLogSink {
    public final StringBuilder buffer;

    public RawLogSink(int capacity) {
        this.buffer = new StringBuilder(capacity);
    }

    /** Writes the row in buffer to out. */
    public final void write(Writer out) throws IOException {
        out.append(this.buffer);
    }
}
