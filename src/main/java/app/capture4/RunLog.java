/*
 * Holds the identity and output location of one run's log. The file is runs/<runId>.jsonl under
 * the app's files directory, and the constructor creates the runs folder if it is missing.
 */
package app.capture4;

import android.content.Context;

import java.io.File;

public final class RunLog {

    public final String runId;
    public final String boatId;
    /** Creation time, epoch ms: parsed from [runId] when it is a number, else the current time. */
    public final long startedMs;
    public final File file;
    /**
     * lineCount is volatile, so a count written on one thread is seen by readers on other threads.
     */
    public volatile int lineCount;
    public final Context context;

    public RunLog(Context context, String id, String boatId) {
        this.context = context;
        this.runId = id;
        this.boatId = boatId;
        Long asLongOrNull = kb.j.k0(id);
        this.startedMs = asLongOrNull != null ? asLongOrNull.longValue() : System.currentTimeMillis();
        File filesDir = context.getFilesDir();
        File dir = new File(filesDir, "runs");
        dir.mkdirs();
        String concat = id.concat(".jsonl");
        this.file = new File(dir, concat);
    }
}
