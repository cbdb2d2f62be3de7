// Stand-in for androidx.camera.video.Recording: close() = stop (posts the Finalize event once).
package p0;

public class j0_2 implements AutoCloseable {
    final t_2 pending;
    final java.util.concurrent.Executor executor;
    final Object listener;
    boolean closed;

    j0_2(t_2 pending, java.util.concurrent.Executor executor, Object listener) {
        this.pending = pending; this.executor = executor; this.listener = listener;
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

    @Override public void close() {
        synchronized (this) { if (closed) return; closed = true; }
        post(new z0_2(pending.outputOptions, new m_2(0, 0), new z0_2.Results(android.net.Uri.EMPTY), z0_2.ERROR_NO_VALID_DATA, null));
    }
}
