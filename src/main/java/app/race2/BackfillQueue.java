package app.race2;

import android.content.Context;
import app.mesh.DataFileFilter;
import tasks.BackfillTask;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Backfill queue stored under filesDir, with its shared HTTP client, the JSON
 * media type and the single background job that works through it.
 */
public final class BackfillQueue {

    /** The running backfill job, if any. */
    public static volatile lb.u1 backfillJob;
    public static long lastBackfillMs;
    public static final BackfillQueue INSTANCE = new BackfillQueue();
    public static final BackfillQueue instance = INSTANCE;
    /** Bumped under the queue lock for each queued file, so names written in one millisecond differ. */
    public static long sequence;
    public static final kc.s_2 httpClient;
    public static final kc.MediaType jsonMediaType;

    static {
        kc.r_2 builder = new kc.r_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(10L, unit);
        builder.c(60L);
        builder.a(120L, unit);
        // Built once in the static initializer, so every user of BackfillQueue shares this one
        // client.
        httpClient = new kc.s_2(builder);
        jsonMediaType = android.support.v4.media.session.b_2.F("application/json");
    }

    /** The shared client under the name the backfill post uses. */
    public static final kc.s_2 client = httpClient;

    /** Queue directory under filesDir. */
    public static File queueDir(Context ctx) {
        // Only names the directory; nothing is created here, and it may not exist yet.
        return new File(ctx.getFilesDir(), "backfill-queue");
    }

    /** The queued files, sorted by two keys; empty when the directory can't be listed. */
    public static List<File> pendingFiles(File dir) {
        // listFiles returns null when the directory is missing, is not a directory, or cannot be
        // read.
        File[] fs = dir.listFiles(new DataFileFilter(6));
        if (fs != null) {
            return oa.k_2.n0(fs, l6.r_2.r(Selectors.queueFileKey, Selectors.queueFileTieBreak));
        }
        return oa.v_2.H;
    }

    /** pendingFiles under the name the queue writer uses. */
    public static List<File> queuedFiles(File dir) {
        return pendingFiles(dir);
    }

    /**
     * POSTs the JSON body to baseUrl + path with the join token (when there is one); the HTTP status,
     * or null when the request fails. The body is the reference class JoinSessionRequest.
     */
    public static Integer post(String baseUrl, String path, String joinToken, String json) {
        return (Integer) new JoinSessionRequest(4, INSTANCE, BackfillQueue.class, "post",
                "post(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Integer;", 0, 0)
                .o(baseUrl, path, joinToken, json);
    }

    /** Starts the backfill job on a background scope unless one is already active. */
    public final synchronized void startBackfill(Context context) {
        // The volatile field is read once so the null check and the c() call see the same job.
        // Because the method is synchronized, two callers on INSTANCE cannot both pass this check
        // and start two jobs.
        lb.m1_2 job = BackfillQueue.backfillJob;
        if (job != null && job.c()) {
            return;
        }
        BackfillQueue.backfillJob = lb.d0_2.r(lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.b)), null, null,
                new BackfillTask(context, null, 1), 3);
    }

    /** Drains the backfill queue in the background: startBackfill under the name the stop job calls it. */
    public final void scheduleDrain(Context context) {
        startBackfill(context);
    }
}
