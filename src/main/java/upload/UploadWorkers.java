package upload;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.zip.GZIPOutputStream;

import app.race2.AppLog;
import lt.velroren.app.UploadWorker;

/**
 * Queues the upload worker that drains the outbox: once as soon as a network is there
 * ("raw-upload-drain"), and once more 15 minutes later for what failed ("raw-upload-retry"). A
 * drain already queued is kept.
 */
public final class UploadWorkers {
    private UploadWorkers() {
    }

    /** The bytes gzipped, as the outbox stores bodies. */
    public static byte[] gzip(byte[] bytes) {
        cb.i_2.f("bytes", bytes);
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(stream);
            try {
                gzip.write(bytes);
            } finally {
                gzip.close();
            }
            // toByteArray after close, so the gzip trailer is part of the result.
            return stream.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void scheduleUpload(Context context) {
        enqueue(context, "raw-upload-drain", 0L);
    }

    public static void scheduleRetry(Context context) {
        enqueue(context, "raw-upload-retry", 900000L);
    }

    private static void enqueue(Context context, String name, long delayMs) {
        cb.i_2.f("context", context);
        try {
            k6.f0_2 builder = new k6.v_2(UploadWorker.class);
            k6.e_2 constraints = new k6.e_2(k6.t_2.CONNECTED, false, false, false, false, -1L, -1L,
                    oa.m_2.Q0(new LinkedHashSet<>()));
            builder.c.j = constraints;
            builder.c.g = delayMs;
            k6.w_2 request = (k6.w_2) builder.a();
            l6.p_2.T(context.getApplicationContext()).w(name, k6.i_2.KEEP, request);
        } catch (Throwable t) {
            AppLog.warn("upload", "upload job not queued: " + t.getMessage());
        }
    }
}
