// Stand-in for androidx.camera.video.PendingRecording: a = with audio, b = context, c = recorder,
// b(executor, listener) = start. No encoder runs here: the listener gets a Start event, and when the
// recording is closed a Finalize event with ERROR_NO_VALID_DATA, an empty uri and no bytes.
package p0;

public class t_2 {
    public boolean a;
    public final Object b;
    public final Object c;
    public final Object outputOptions;

    public t_2(Object context, Object recorder, Object outputOptions) { this.b = context; this.c = recorder; this.outputOptions = outputOptions; }

    public j0_2 b(java.util.concurrent.Executor executor, Object listener) {
        j0_2 recording = new j0_2(this, executor, listener);
        recording.post(new c1_2(outputOptions, new m_2(0, 0)));
        return recording;
    }
}
