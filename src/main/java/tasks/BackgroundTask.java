package tasks;

/** A piece of work handed to a background job, which runs it once and ignores its failure. */
public interface BackgroundTask {
    void run() throws Exception;
}
