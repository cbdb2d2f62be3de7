package logging;

/** Where AppLogger writes. */
public interface LogSink {
    void write(int level, String tag, String message);
}
