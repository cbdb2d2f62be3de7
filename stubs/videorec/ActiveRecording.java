// Stand-in for androidx.camera.video.Recorder.RecordingRecord (a pending or active recording).
package videorec;

public class ActiveRecording {
    public boolean finalized;
    public int error;
    public Throwable cause;
    public ActiveRecording() {}
}
