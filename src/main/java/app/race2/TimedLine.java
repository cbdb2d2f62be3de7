/*
 * Immutable pairing of a long timestamp with a text line, both fixed at construction.
 */
package app.race2;

public final class TimedLine {
    public final long timestamp;
    public final String line;

    public TimedLine(long timestamp, String line) {
        cb.i_2.f("line", line);
        this.timestamp = timestamp;
        this.line = line;
    }
}
