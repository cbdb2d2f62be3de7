package dispatch;

import java.io.IOException;
import java.io.Writer;

/**
 * A reused text buffer for the rows of one event: the rows are appended to builder, then the
 * whole text goes to the writer in one drainTo call, which leaves the builder empty for the next
 * event.
 */
public final class LineBuffer {
    public final StringBuilder builder;

    public LineBuffer(int capacity) {
        this.builder = new StringBuilder(capacity);
    }

    /** Writes the buffered text to the writer in one write and empties the buffer. */
    public void drainTo(Writer writer) throws IOException {
        if (builder.length() == 0) {
            return;
        }
        writer.write(builder.toString());
        builder.setLength(0);
    }
}
