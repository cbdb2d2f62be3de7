// Stand-in for androidx.camera.core.ImageCapture: f = its output config, s = crop aspect ratio,
// z(rotation) = setTargetRotation (true when it changed), H(executor, callback) = takePicture: with no
// camera bound here it fails at once, through the callback's one method that takes an exception.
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

    static Throwable newError(Class<?> type, String message) {
        try { return (Throwable) type.getConstructor(int.class, String.class, Throwable.class).newInstance(4, message, null); } catch (ReflectiveOperationException | RuntimeException ignored) { }
        try { return (Throwable) type.getConstructor(String.class).newInstance(message); } catch (ReflectiveOperationException | RuntimeException ignored) { }
        return null;
    }
}
