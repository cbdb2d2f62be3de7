// Stand-in for androidx.camera.video.VideoCapture: C = its defaults; z(rotation) = setTargetRotation (true
// when changed); c() = getCamera (none); t = its stream spec / session holder; N() = updates the session
// (nothing to do). On an open camera its video output (the recorder in its config) is the active source.
package p0;

public class s0_2 extends z.n1_2 {
    public static final q0_2 C = new q0_2();
    public final Object config;
    public Object t;
    int rotation = -1;

    public s0_2(Object config) { this.config = config; }

    public boolean z(int rotation) {
        if (this.rotation == rotation) return false;
        this.rotation = rotation;
        return true;
    }
    public androidx.camera.core.impl.i0_2 c() { return null; }
    public void N() {}

    @Override public void onStateAttached() {
        super.onStateAttached();
        videorec.VideoRecorder recorder = recorder();
        recorder.sourceActive = true;
        if (recorder.recording != null) recorder.recording.start();
    }

    @Override public void onStateDetached() {
        super.onStateDetached();
        videorec.VideoRecorder recorder = recorder();
        recorder.sourceActive = false;
        if (recorder.recording != null) recorder.recording.finish(z0_2.ERROR_SOURCE_INACTIVE);
    }

    videorec.VideoRecorder recorder() { return (videorec.VideoRecorder) ((q0.a_2) config).f(q0.a_2.L); }
}
