// Stand-in for androidx.camera.core.ImageCapture: f = its output config, s = crop aspect ratio,
// z(rotation) = setTargetRotation (true when it changed), H(executor, callback) = takePicture: on an open
// camera (o0.e_2) it hands the callback's one method that takes an image a plain grey 640x480
// YUV_420_888 frame; else it fails at once, through the callback's one method that takes an exception.
package app.audio.capture;

public class CaptureUseCase extends z.n1_2 {
    public Object f = new androidx.camera.core.impl.i1_2();
    public android.util.Rational s;
    int rotation = -1;
    public CaptureUseCase() {}
    public boolean z(int rotation) {
        if (this.rotation == rotation) return false;
        this.rotation = rotation;
        ((androidx.camera.core.impl.i1_2) f).options.x(androidx.camera.core.impl.i1_2.j, rotation);
        return true;
    }

    public void H(java.util.concurrent.Executor executor, final Object callback) {
        if (attached) {
            for (final java.lang.reflect.Method m : callback.getClass().getMethods()) {
                if (m.getParameterCount() != 1 || m.getParameterTypes()[0] == Object.class || !m.getParameterTypes()[0].isAssignableFrom(FrameProxy.class)) continue;
                final FrameProxy image = greyFrame(640, 480, 0, () -> { });
                executor.execute(() -> {
                    try { m.invoke(callback, image); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                });
                return;
            }
        }
        for (final java.lang.reflect.Method m : callback.getClass().getMethods()) {
            if (m.getParameterCount() != 1 || !Throwable.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
            final Throwable error = newError(m.getParameterTypes()[0], "Not bound to a valid Camera [" + this + "]");
            if (error == null) continue;
            executor.execute(() -> {
                try { m.invoke(callback, error); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            });
            return;
        }
    }

    /** A plain grey frame; onClose runs when it is closed. */
    static FrameProxy greyFrame(int w, int h, int rotationDegrees, Runnable onClose) {
        final FramePlane[] planes = {plane(w * h, w), plane(w * h / 4, w / 2), plane(w * h / 4, w / 2)};
        CameraFrame frame = new CameraFrame() {
            @Override public FrameInfo info() { return null; }
            @Override public FramePlane[] f() { return planes; }
            @Override public void close() { onClose.run(); }
        };
        return new FrameProxy(frame, new android.util.Size(w, h), new FrameInfo(null, System.nanoTime(), rotationDegrees, new android.graphics.Matrix()));
    }

    static FramePlane plane(int size, int rowStride) {
        byte[] bytes = new byte[size];
        java.util.Arrays.fill(bytes, (byte) 128);
        return new FramePlane(java.nio.ByteBuffer.wrap(bytes), rowStride, 1);
    }

    static Throwable newError(Class<?> type, String message) {
        try { return (Throwable) type.getConstructor(int.class, String.class, Throwable.class).newInstance(4, message, null); } catch (ReflectiveOperationException | RuntimeException ignored) { }
        try { return (Throwable) type.getConstructor(String.class).newInstance(message); } catch (ReflectiveOperationException | RuntimeException ignored) { }
        return null;
    }
}
