package logging;

/** Plain logger used where no app log is set up. */
public final class AppLogger {
    public static final LogSink DEFAULT_SINK = new LogSink() {
        @Override
        public void write(int level, String tag, String message) {
            android.util.Log.println(level, tag, message);
        }
    };

    public static void error(String tag, String message) {
        DEFAULT_SINK.write(android.util.Log.ERROR, tag, message);
    }
}
