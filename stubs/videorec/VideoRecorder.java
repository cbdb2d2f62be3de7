// Stand-in for androidx.camera.video.Recorder (the parts the app's recorder callbacks touch), a video output
// (p0.y0_2): sourceActive = its VideoCapture is on an open camera, recording = the recording under way
// (p0.j0_2 does its recording). startRecording / finalizeRecording keep the state of the recorder's own records.
package videorec;

public class VideoRecorder extends p0.y0_2 {
    public static final RuntimeException AUDIO_INACTIVE_ERROR = new RuntimeException("The audio source is inactive.");
    public static final long RETRY_DELAY_MS = 1000L;

    public final Object lock = new Object();
    public RecorderState state = RecorderState.IDLING;
    public int streamState;
    public int streamId = -1;
    public AudioState audioState = AudioState.INACTIVE;
    public EncoderSession activeSession;
    public encoder.EncoderHandle videoEncoder;
    public android.view.Surface videoSurface;
    public boolean waitingForNewSurface;
    public ActiveRecording activeRecording;
    public ActiveRecording pendingRecording;
    public support.SerialExecutor sequentialExecutor;
    public volatile boolean sourceActive;
    public volatile p0.j0_2 recording;

    /** The media spec (Recorder's observable media spec; read with l). */
    public Object B = new p0.f_2();
    public final Object mediaSpec;
    public final a9.k_2 videoEncoderFactory, audioEncoderFactory;

    public VideoRecorder() { this(null, null, null); }

    public VideoRecorder(Object mediaSpec, a9.k_2 videoEncoderFactory, a9.k_2 audioEncoderFactory) {
        this.mediaSpec = mediaSpec;
        this.videoEncoderFactory = videoEncoderFactory;
        this.audioEncoderFactory = audioEncoderFactory;
    }

    /** getObservableData(observable): its current value. */
    public static Object l(Object observable) { return observable; }

    public void setState(RecorderState state) { synchronized (lock) { this.state = state; } }
    public void setStreamId(int id) { this.streamId = id; }
    public void setVideoSurface(android.view.Surface surface) { this.videoSurface = surface; }
    public void updateStreamState(int streamState, boolean force) { this.streamState = streamState; }
    public void clearPending() { pendingRecording = null; }

    /** The pending recording, which becomes the active one. */
    public ActiveRecording takePendingRecording(RecorderState state) {
        ActiveRecording r = pendingRecording;
        pendingRecording = null;
        activeRecording = r;
        return r;
    }

    /** Starting a recording: there is no encoder output here, so it is finalized with no file. */
    public void startRecording(ActiveRecording recording, boolean paused) {
        activeRecording = recording;
        finalizeRecording(recording, 8, null);
    }

    public void finalizeRecording(ActiveRecording recording, int error, Throwable cause) {
        if (recording == null) return;
        if (activeRecording == recording) activeRecording = null;
        recording.finalized = true;
        recording.error = error;
        recording.cause = cause;
    }
}
