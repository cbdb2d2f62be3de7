// Stand-in for androidx.camera.video.PendingRecording: a = with audio, b = context, c = recorder,
// b(executor, listener) = start: the recording (j0_2) starts now if the recorder's source is active,
// else once it is.
package p0;

public class t_2 {
    public boolean a;
    public final Object b;
    public final Object c;
    public final Object outputOptions;

    public t_2(Object context, Object recorder, Object outputOptions) { this.b = context; this.c = recorder; this.outputOptions = outputOptions; }

    public j0_2 b(java.util.concurrent.Executor executor, Object listener) {
        videorec.VideoRecorder recorder = (videorec.VideoRecorder) c;
        j0_2 recording = new j0_2(this, executor, listener);
        recorder.recording = recording;
        if (recorder.sourceActive) recording.start();
        return recording;
    }
}
