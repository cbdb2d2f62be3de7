package o3;

/** Takes the progress of a long read, in the units read since the last report. */
public interface ProgressListener {
    void report(long units);
}
