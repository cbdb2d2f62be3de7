// Stand-in for androidx.camera.video.Recording, with its recorder's part: it starts (a Start event) once
// the recorder's VideoCapture is on an open camera, sends a Status event each second of the phone's clock
// while it records, and close() / stop() = stop: a small MP4 is written where its output options ask and
// Finalize tells its uri, time and bytes. Stopped before it starts it finalizes with ERROR_NO_VALID_DATA;
// the camera closed under it, with ERROR_SOURCE_INACTIVE; past its duration limit, ERROR_DURATION_LIMIT_REACHED.
package p0;

import android.net.Uri;
import android.os.SystemClock;

public class j0_2 implements AutoCloseable {
    final t_2 pending;
    final java.util.concurrent.Executor executor;
    final Object listener;
    final android.os.Handler clock = new android.os.Handler(android.os.Looper.getMainLooper());
    final Runnable status = this::status;
    long startNanos;
    boolean closed;

    j0_2(t_2 pending, java.util.concurrent.Executor executor, Object listener) {
        this.pending = pending; this.executor = executor; this.listener = listener;
    }

    void start() {
        if (startNanos != 0 || closed) return;
        startNanos = SystemClock.elapsedRealtimeNanos();
        post(new c1_2(pending.outputOptions, new m_2(0, 0)));
        clock.postDelayed(status, 1000);
    }

    void status() {
        long limitMs = pending.outputOptions instanceof r_2 ? ((r_2) pending.outputOptions).durationLimitMillis : ((s_2) pending.outputOptions).durationLimitMillis;
        if (limitMs > 0 && SystemClock.elapsedRealtimeNanos() - startNanos >= limitMs * 1_000_000L) { finish(z0_2.ERROR_DURATION_LIMIT_REACHED); return; }
        post(new d1_2(pending.outputOptions, new m_2(SystemClock.elapsedRealtimeNanos() - startNanos, 0)));
        clock.postDelayed(status, 1000);
    }

    void finish(int error) {
        synchronized (this) { if (closed) return; closed = true; }
        clock.removeCallbacks(status);
        videorec.VideoRecorder recorder = (videorec.VideoRecorder) pending.c;
        if (recorder.recording == this) recorder.recording = null;
        if (startNanos == 0) {
            post(new z0_2(pending.outputOptions, new m_2(0, 0), new z0_2.Results(Uri.EMPTY), z0_2.ERROR_NO_VALID_DATA, null));
            return;
        }
        long nanos = SystemClock.elapsedRealtimeNanos() - startNanos;
        byte[] mp4 = new byte[1056]; // an ftyp box, then an mdat of 1 KiB
        java.nio.ByteBuffer.wrap(mp4).putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isommp41".getBytes()).putInt(1032).put("mdat".getBytes());
        Uri uri = Uri.EMPTY;
        Throwable cause = null;
        try {
            if (pending.outputOptions instanceof r_2) {
                java.nio.file.Files.write(((r_2) pending.outputOptions).file.toPath(), mp4);
                uri = Uri.fromFile(((r_2) pending.outputOptions).file);
            } else {
                s_2 out = (s_2) pending.outputOptions;
                uri = out.resolver.insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, out.values);
                try (java.io.OutputStream o = out.resolver.openOutputStream(uri)) { o.write(mp4); }
            }
        } catch (Exception e) {
            error = z0_2.ERROR_INVALID_OUTPUT_OPTIONS;
            cause = e;
        }
        post(new z0_2(pending.outputOptions, new m_2(nanos, cause == null ? mp4.length : 0), new z0_2.Results(uri), error, cause));
    }

    void post(final e1_2 event) {
        executor.execute(() -> {
            try {
                listener.getClass().getMethod("accept", Object.class).invoke(listener, event);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw new IllegalStateException(c);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void stop() { close(); }
    public void pause() {}
    public void resume() {}

    @Override public void close() { finish(z0_2.ERROR_NONE); }
}
