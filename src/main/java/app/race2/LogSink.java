package app.race2;

/** The app log as a destination of lines; callers only hold it and write through AppLog. */
public interface LogSink {
}
